package app.core;

public class BoundedCache<T, U> {
}
