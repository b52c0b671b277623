package app.core;

public class CacheEncoder {
}
