package app.core;

/** An item that orders by its size. */
public interface SizedItem {
    /**
     * Orders by size only; two different items of the same size compare as equal.
     */
    int compareSize(SizedItem other);
}
