package app.core;

public interface Ordering<T> {
    /**
     * A type-checked equality test on T.
     */
    boolean isEqualTo(T other);
}
