package app.core;

/** The builder scope of an item list: the list's builder state, which its actions edit. */
public final class ItemListDsl {
    /**
     * Shared rather than copied, so actions edit this same holder.
     */
    public final ListHolder state;

    public ItemListDsl(ListHolder state) {
        this.state = state;
    }
}
