package app.core;

/** An item an item factory made: its type and the source that gives its contents. */
public class TypedItem extends FactoryItem {
    public final ItemType type;
    public final ItemSource source;

    /**
     * Both are stored as given; neither is checked for null.
     */
    public TypedItem(ItemType type, ItemSource source) {
        this.type = type;
        this.source = source;
    }
}
