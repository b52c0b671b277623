package app.core;

/** A value made only when first asked for. */
public interface Lazy<T> {
    T get();
}
