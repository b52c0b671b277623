package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The child items gathered under one item, in the order they were added. */
public class SubItemList implements Iterable<ListItem> {
    public final List<ListItem> items = new ArrayList<>();

    public void add(ListItem item) {
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator<ListItem> iterator() {
        // Removing through this iterator takes items out of the list itself.
        return items.iterator();
    }
}
