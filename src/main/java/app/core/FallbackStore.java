package app.core;

public class FallbackStore<T> {
}
