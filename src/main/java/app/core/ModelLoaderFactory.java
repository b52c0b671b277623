package app.core;

public interface ModelLoaderFactory<T, U> {
}
