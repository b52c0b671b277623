package app.core;

/**
 * Emptiness test for element nodes.
 */
public interface Condition2<T> {
    /**
     * Returns the opposite of {@link #isEmpty()}.
     */
    default boolean isNotEmpty() {
        return !this.isEmpty();
    }

    boolean isEmpty();

    default boolean isNonEmpty() {
        return !this.isEmpty();
    }
}
