package app.core;

public class CacheKey<T> {
}
