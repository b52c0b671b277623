package app.core;

import java.util.ArrayList;

public final class ItemFactory extends ItemFactoryBase {
    /**
     * Every item created is also recorded here.
     */
    public final ArrayList pendingItems = new ArrayList(1);

    public ItemFactory() {
        super(2);
    }

    @Override
    public final FactoryItem createItem(ItemType type, ItemSource source) {
        // A null type is rejected before any item is built.
        Config.checkParameterNotNull(type, "type");
        TypedItem item = new TypedItem(type, source);
        Environment2.addItem(item, this.pendingItems);
        return (FactoryItem) item;
    }
}
