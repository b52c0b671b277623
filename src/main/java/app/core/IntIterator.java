package app.core;

public class IntIterator {
}
