/*
 * ItemContainer that keeps the given ItemArrayList as its items.
 */
package app.core;

import java.util.List;

public final class ItemList2 extends ItemContainer {
    public final List items;

    public ItemList2(ItemArrayList items, ItemSource source) {
        this.items = items;
    }
}
