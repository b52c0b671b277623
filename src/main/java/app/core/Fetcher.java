package app.core;

public class Fetcher<T> {
}
