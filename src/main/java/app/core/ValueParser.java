package app.core;

public interface ValueParser<T> {
}
