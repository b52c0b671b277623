package app.core;

public class ResolvedDescriptor<T, U, V> {
}
