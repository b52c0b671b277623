package app.core;

/** A data fetch in progress, as the callbacks that hear about it see it. */
public interface PendingOperation<T> extends DataFetcher<T> {
}
