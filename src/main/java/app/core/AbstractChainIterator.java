package app.core;

public class AbstractChainIterator {
}
