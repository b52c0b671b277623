package app.core;

public interface UriFetcherFactory<T> {
}
