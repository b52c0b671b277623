package app.core;

public class ChainIterator {
}
