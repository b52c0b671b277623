package app.core;

public interface ObjectIterator {
}
