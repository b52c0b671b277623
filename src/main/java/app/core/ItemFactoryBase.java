package app.core;

/** Makes items of the given types; kind tells the factories apart. */
public abstract class ItemFactoryBase {
    public final int kind;

    public ItemFactoryBase(int kind) {
        this.kind = kind;
    }

    /**
     * Each factory decides how a source becomes an item of the given type.
     */
    public abstract FactoryItem createItem(ItemType type, ItemSource source);
}
