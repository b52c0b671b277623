package app.core;

public interface AssetFetcherFactory<T> {
}
