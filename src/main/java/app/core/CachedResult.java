package app.core;

public class CachedResult {
}
