package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Collects entries in the order added; build() gives them as an unchangeable set. */
public class EntrySetBuilder {
    public final Set items = new LinkedHashSet();

    public EntrySetBuilder add(Object item) {
        // A duplicate keeps the position of its first add.
        items.add(item);
        return this;
    }

    public EntrySet build() {
        // Copies the items, so adding to the builder after build leaves built sets unchanged.
        return new Built(new LinkedHashSet(items));
    }

    public static final class Built extends AbstractSet implements EntrySet {
        public final Set items;

        public Built(Set items) {
            // The set cannot be changed through this view.
            this.items = Collections.unmodifiableSet(items);
        }

        @Override
        public Iterator iterator() {
            return items.iterator();
        }

        @Override
        public int size() {
            return items.size();
        }
    }
}
