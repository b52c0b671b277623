/*
 * Collects PrioritizedEntry objects for one CodeEmitter, with a fixed capacity and line context.
 * register puts each entry in a sorted set and records its priority and index as keys in a map,
 * each mapped to itself.
 */
package app.core;

import java.util.HashMap;
import java.util.TreeSet;

public class EntryIndex {
    public final CodeEmitter owner;
    public int count = 0;
    public final TreeSet sorted = new TreeSet<>();
    public final HashMap byKey = new HashMap<>();
    public final int capacity;
    public final LineInfo context;

    public EntryIndex(final CodeEmitter owner, final int capacity, final LineInfo context) {
        this.owner = owner;
        this.capacity = capacity;
        this.context = context;
    }

    public void register(final PrioritizedEntry entry) {
        // TreeSet orders entries by their natural ordering, and an entry that compares equal to
        // one already present is not added again.
        sorted.add(entry);
        // Integer.MIN_VALUE is treated as "no priority", so such an entry records only its index.
        if (entry.priority != Integer.MIN_VALUE)
            byKey.put(entry.priority, entry.priority);
        // If priority and index are equal, this put simply overwrites the same key with the same
        // value.
        byKey.put(entry.index, entry.index);
    }
}
