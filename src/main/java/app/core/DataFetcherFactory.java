package app.core;

public class DataFetcherFactory {
}
