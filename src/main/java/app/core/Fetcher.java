package app.core;

/** A fetcher of the data behind a content Uri; each subclass opens its own kind of data. */
public abstract class Fetcher<T> implements DataFetcher<T> {
}
