package app.core;

public class BlockBase {
}
