package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The key iterator of a key view over key-to-collection entries; removing a key clears its
 * collection and takes its values off the owner's total.
 */
public final class EntryIterator2 implements Iterator {
    public final KeySetView5 view;
    public final Iterator entries;
    public Map.Entry current;

    public EntryIterator2(KeySetView5 view, Iterator entries) {
        this.view = view;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = (Map.Entry) entries.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        // Rejects remove before the first next or twice in a row.
        if (current == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection values = (Collection) current.getValue();
        entries.remove();
        // Subtract before clearing; after clear the size is 0 and the total would not drop.
        MapUtils.subtractSize(view.owner, values.size());
        values.clear();
        // Reset so that a second remove without next throws.
        current = null;
    }
}
