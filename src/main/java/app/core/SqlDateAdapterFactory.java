package app.core;

public class SqlDateAdapterFactory {
}
