package app.core;

import java.util.Iterator;
import java.util.List;

/** The items of an expression group, in order. */
public class ItemSequence implements Iterable {
    public final List items;

    public ItemSequence(List items) {
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        // Iterates the list itself, so removing through the iterator changes the list.
        return items.iterator();
    }
}
