package app.core;

public class SourceFetcher<T> {
}
