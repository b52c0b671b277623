package app.core;

public class BlockIterator {
}
