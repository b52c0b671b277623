package app.core;

/**
 * An item with its index.
 */
public class IndexedItem {
    /**
     * Set once at construction; the item cannot move to another index.
     */
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
