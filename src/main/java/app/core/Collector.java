package app.core;

import groovy.lang.Tuple;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public final class Collector implements BiConsumer {
    public final int mode;
    public final List items;

    public Collector(List items, int n) {
        this.mode = n;
        this.items = items;
    }

    /**
     * Hands the table's entry for key to accept, when the table has one, and gives the items
     * gathered so far, as a new collection.
     */
    public final java.util.Collection collect(Map table, Object key) {
        if (table.containsKey(key)) {
            accept(key, table.get(key));
        }
        return new java.util.ArrayList(items);
    }

    /** Adds one item as it is. */
    public final void add(Object item) {
        items.add(item);
    }

    @Override
    public final void accept(Object o, Object o2) {
        switch (mode) {
            case 0: {
                // Mode 0 keeps only the value, which must be an Integer; the key is ignored.
                items.add(((Integer) o2));
                return;
            }
            default: {
                var key = ((String) o);
                var vals = ((Options3) o2);
                Map<Registry, Object> registry = Registry2.entries;
                // Any other mode stores the key and value as a pair; the value must be an
                // Options3.
                items.add(Tuple.tuple(key, vals));
                return;
            }
        }
    }
}
