package app.core;

public class Object2LongEntrySetIterator {
}
