package app.core;

public class TransformingIterator {
}
