package app.core;

public class DescendingIterator {
}
