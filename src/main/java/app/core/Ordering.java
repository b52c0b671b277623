package app.core;

public interface Ordering<T> {
}
