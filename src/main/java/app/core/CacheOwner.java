package app.core;

public class CacheOwner {
}
