package app.core;

public class EmptyIterator {
}
