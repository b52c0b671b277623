package app.core;

public interface CacheEntry {
}
