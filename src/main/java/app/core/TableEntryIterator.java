package app.core;

public class TableEntryIterator {
}
