package app.core;

public class BlockList {
}
