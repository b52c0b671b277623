package app.core;

public interface IteratorSource {
}
