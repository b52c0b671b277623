package app.core;

public interface HeadersProvider {
}
