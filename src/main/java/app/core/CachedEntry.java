package app.core;

public class CachedEntry<T> {
}
