package app.core;

public class CacheHolder {
}
