package app.core;

public class ColumnIterator {
}
