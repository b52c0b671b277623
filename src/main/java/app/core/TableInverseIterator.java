package app.core;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a table's entries in insertion order as the reverse view sees them: each entry's key is
 * the table's value and its value the table's key. Setting an entry's value rebinds the table
 * value to the new key.
 */
public final class TableInverseIterator implements Iterator {
    public final TreeMapAdapter view;
    private HashNode next;
    private HashNode lastReturned;
    private int expectedModCount;

    public TableInverseIterator(TreeMapAdapter view) {
        this.view = view;
        this.next = Table.firstNode(view.delegate);
        this.expectedModCount = view.delegate.modCount;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        Table table = view.delegate;
        if (table.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (next == null) {
            throw new NoSuchElementException();
        }
        HashNode node = next;
        lastReturned = node;
        // next is taken before any setValue replaces this node, so the walk still goes on in
        // order.
        next = node.parent;
        return new AbstractMap.SimpleEntry(node.value, node.key) {
            @Override
            public Object setValue(Object key) {
                // Rebinds the table value to the new key. If that key is bound elsewhere, this
                // throws before the entry changes.
                Object old = Table.putVal(table, getKey(), key, false);
                // Resynced so that this iterator's own write does not fail its next call.
                expectedModCount = table.modCount;
                // Runs only after putVal succeeds, so a rejected key leaves the entry as it was.
                super.setValue(key);
                return old;
            }
        };
    }

    @Override
    public void remove() {
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        Table.unlink(view.delegate, lastReturned);
        lastReturned = null;
        expectedModCount = view.delegate.modCount;
    }
}
