package app.core;

public interface FetcherFactory<T> {
}
