package app.core;

public class RepeatedBuilder<T, U, V> {
}
