package app.core;

public class NativeStore<T> {
}
