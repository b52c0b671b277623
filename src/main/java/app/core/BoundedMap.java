package app.core;

public class BoundedMap<T, U> {
}
