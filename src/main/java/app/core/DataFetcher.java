package app.core;

public interface DataFetcher<T> {
}
