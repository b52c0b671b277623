package app.core;

import java.util.Arrays;
import java.util.List;

/** A group of entries, visited in order. */
public class EntryGroup {
    public final List entries;

    public EntryGroup(Entry[] entries) {
        // The list is fixed-size and backed by the given array.
        this.entries = Arrays.asList(entries);
    }

    public static EntryGroup of(List entries) {
        // Every element must be an Entry, else toArray throws ArrayStoreException.
        return new EntryGroup((Entry[]) entries.toArray(Entry.EMPTY_ARRAY));
    }

    /** Hands each entry to the visitor. */
    public void accept(MultiplexDispatcher visitor) {
        for (Object entry : entries) {
            visitor.accept(entry);
        }
    }
}
