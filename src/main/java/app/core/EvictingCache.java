package app.core;

public class EvictingCache {
}
