package app.core;

public class KeySetIterator {
}
