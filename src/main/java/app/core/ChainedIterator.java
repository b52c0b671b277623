package app.core;

public class ChainedIterator {
}
