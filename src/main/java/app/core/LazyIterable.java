package app.core;

public class LazyIterable {
}
