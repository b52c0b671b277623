package app.core;

public interface ValueReference<T, U> {
}
