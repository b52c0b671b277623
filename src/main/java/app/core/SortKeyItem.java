package app.core;

/** An item together with the key it is sorted by. */
public class SortKeyItem {
    public final Object item;
    public final int sortKey;

    /**
     * The key is stored as given; it is not checked against the item.
     */
    public SortKeyItem(Object item, int sortKey) {
        this.item = item;
        this.sortKey = sortKey;
    }
}
