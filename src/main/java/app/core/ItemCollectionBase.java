package app.core;

/** A collection of items that can be compared by content. */
public abstract class ItemCollectionBase {
    public abstract DescriptorType schema();

    public abstract void collectItems(IndexedItemCollection collector);

    public abstract SortableMessage self();

    /**
     * contentEquals and contentHashCode must agree, as equals and hashCode do.
     */
    public abstract boolean contentEquals(Object other);

    public abstract int contentHashCode();
}
