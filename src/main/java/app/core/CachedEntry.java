package app.core;

public class CachedEntry<T> extends ResourceWrapper<T> {
}
