package app.core;

public class CacheOptions {
}
