package app.core;

public class SingleElementIterator {
}
