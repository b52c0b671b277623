/*
 * Holds a collection of items. The int constructor makes an empty ArrayList, while the other makes
 * a set and records an owner and a BiConsumer callback.
 */
package app.core;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public final class ListHolder2 {
    public final Object items;
    public Object callback;
    public Object owner;

    public ListHolder2(int n) {
        if (n != 1) {
            this.items = new ArrayList();
            return;
        }
        this.items = new ArrayList();
    }

    public ListHolder2(HolderOwner holderOwner, BiConsumer biConsumer) {
        this.owner = holderOwner;
        this.items = CollectionUtils.newSet();
        this.callback = biConsumer;
    }
}
