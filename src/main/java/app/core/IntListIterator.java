package app.core;

public interface IntListIterator {
}
