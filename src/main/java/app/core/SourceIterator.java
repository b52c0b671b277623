package app.core;

public class SourceIterator {
}
