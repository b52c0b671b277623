package app.core;

public class ValueTableIterator {
}
