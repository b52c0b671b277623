package app.core;

public class IndexIterator {
}
