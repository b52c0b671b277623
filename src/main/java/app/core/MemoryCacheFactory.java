package app.core;

public class MemoryCacheFactory {
}
