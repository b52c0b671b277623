package app.core;

public class BlockInfo {
}
