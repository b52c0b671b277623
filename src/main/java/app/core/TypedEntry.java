package app.core;

public class TypedEntry<T> {
}
