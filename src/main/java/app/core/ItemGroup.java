package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {
    public final Key key;
    public final List items;
    public final AbstractCollection snapshot;
    // What the group was made with besides its items: its key.
    public final Key extra;

    public ItemGroup(List list, Key key) {
        AbstractCollection collection;
        this.key = key;
        this.extra = key;
        this.items = list;
        List list2 = this.items;
        // Empty input gets an empty list. Otherwise snapshot is a new ArrayList, filled once
        // at construction through AppendingConsumer.
        if (list2.isEmpty()) {
            collection = new ArrayList(0);
        } else {
            ArrayList arrayList = new ArrayList();
            list2.forEach(new AppendingConsumer(arrayList, 5));
            collection = arrayList;
        }
        this.snapshot = collection;
    }

    public static ItemGroup of(List items, Key extra) {
        return new ItemGroup(items, extra);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
