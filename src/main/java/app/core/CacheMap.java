package app.core;

public class CacheMap {
}
