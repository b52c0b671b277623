package app.core;

public class ValueMapIterator {
}
