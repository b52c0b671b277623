package app.core;

public interface Typed<T> {
}
