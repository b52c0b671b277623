package app.core;

/** Orders two items, with a comparer for their parts. */
public interface Comparator2 {
    /**
     * The caller passes in the comparer for each call; it is not held by implementations.
     */
    int compare(Object left, Object right, Comparer2 comparer);
}
