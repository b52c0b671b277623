package app.core;

public class TableIterator {
}
