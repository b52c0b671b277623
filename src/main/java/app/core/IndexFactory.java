package app.core;

/**
 * Gives the reference at an index.
 */
public interface IndexFactory {
    /**
     * Hands out a reference for the index; what it points to is read later.
     */
    IndexedRef get(int index);
}
