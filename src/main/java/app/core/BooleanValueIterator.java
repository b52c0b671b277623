package app.core;

public class BooleanValueIterator {
}
