package app.core;

public class NestedFieldBuilder<T, U, V> {
}
