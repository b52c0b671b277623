package app.core;

public class CacheEntryCreator {
}
