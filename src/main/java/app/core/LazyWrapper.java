package app.core;

public class LazyWrapper {
}
