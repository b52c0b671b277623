package app.core;

import java.util.List;

/**
 * A key with its values, linked into the circular list of a GroupedLinkedMap. A new entry links
 * to itself.
 */
public class GroupEntry<K, V> {
    public final K key;
    public List<V> values;
    public GroupEntry<K, V> next;
    public GroupEntry<K, V> prev;

    public GroupEntry(K key) {
        this.key = key;
        // next and prev start as this, so a lone entry is a one-element circular list.
        this.next = this;
        this.prev = this;
    }

    /** Removes and returns the last value, or null when there is none. */
    public V pollValue() {
        int size = this.values == null ? 0 : this.values.size();
        // A null values list counts as empty, so an entry without values yields null.
        return size > 0 ? this.values.remove(size - 1) : null;
    }
}
