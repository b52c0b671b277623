package app.core;

public class CachedType {
}
