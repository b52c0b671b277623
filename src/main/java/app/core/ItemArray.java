package app.core;

/** An array of items, in the order they were read. */
public class ItemArray {
    public final Item[] items;

    public ItemArray(Item[] items) {
        this.items = items;
    }
}
