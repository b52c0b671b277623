package app.core;

public class DataCacheKey {
}
