package app.core;

public class LazyClassCache {
}
