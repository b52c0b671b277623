package app.core;

public interface Predicate<T> {
}
