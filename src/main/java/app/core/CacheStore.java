package app.core;

public class CacheStore {
}
