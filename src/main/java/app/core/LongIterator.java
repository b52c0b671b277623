package app.core;

public interface LongIterator {
}
