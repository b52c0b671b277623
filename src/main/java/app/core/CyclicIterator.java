package app.core;

public class CyclicIterator {
}
