package app.core;

public interface Loader<T, U> {
}
