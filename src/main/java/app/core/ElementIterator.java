package app.core;

public class ElementIterator {
}
