package app.core;

public interface NodeListener<T, U> {
}
