package app.core;

public interface Listener<T, U> {
}
