package app.core;

/**
 * Emptiness test for element nodes. An implementation answers isEmpty or isNonEmpty; the other
 * follows from it.
 */
public interface Condition2<T> {
    /**
     * Returns the opposite of {@link #isEmpty()}.
     */
    default boolean isNotEmpty() {
        return !this.isEmpty();
    }

    default boolean isNonEmpty() {
        return !this.isEmpty();
    }

    default boolean isEmpty() {
        return !this.isNonEmpty();
    }
}
