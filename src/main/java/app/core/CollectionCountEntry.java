package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * An element of a counting multimap and its count, read through the counter of the backing map
 * entry; the count is read when asked, so it follows later changes of the counter.
 */
public final class CollectionCountEntry implements EntryView {
    public final CollectionIterator iterator;
    public final Map.Entry base;

    public CollectionCountEntry(CollectionIterator iterator, Map.Entry base) {
        this.iterator = iterator;
        this.base = base;
    }

    @Override
    public Object getKey() {
        return base.getKey();
    }

    @Override
    public Object getValue() {
        // Each backing value must be a MutableCounter, or this throws ClassCastException.
        return ((MutableCounter) base.getValue()).get();
    }

    @Override
    public Object setValue(Object value) {
        // Counts change only through the multimap, never through its entries.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && getValue().equals(entry.getValue());
    }

    @Override
    public int hashCode() {
        // Uses the same formula as Map.Entry.hashCode, so equal entries hash alike across
        // implementations. The cast requires the count to be an Integer.
        return (getKey() == null ? 0 : getKey().hashCode()) ^ (Integer) getValue();
    }

    @Override
    public String toString() {
        return getKey() + " x " + getValue();
    }
}
