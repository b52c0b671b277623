package app.core;

/** A value made only when first asked for. */
public interface Lazy<T> {
    T get();

    /** The value, as Kotlin's Lazy names it. */
    default T getValue() {
        // Only forwards to get(); this method keeps nothing.
        return get();
    }
}
