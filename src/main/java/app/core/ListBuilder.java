package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Collects entries until built; add fails once built is set.
 */
public final class ListBuilder {
    public int[] positions;
    public Object tag;
    public int count;
    public boolean locked;
    public boolean built;
    public final List<ListEntry> entries;

    public ListBuilder(final int capacity) {
        this.positions = null;
        // Capacity only presizes the list; it does not limit entries.
        this.entries = new ArrayList<ListEntry>(capacity);
    }

    public void add(final ListEntry entry) {
        if (this.built) {
            throw new IllegalStateException("Builder can only build once");
        }
        this.entries.add(entry);
    }

    /** Sorts the entries added so far; a sort keeps entries that compare equal in their order. */
    public void applyOrder(final Comparator<? super ListEntry> order) {
        if (this.built) {
            throw new IllegalStateException("Builder can only build once");
        }
        this.entries.sort(order);
    }

    /** The entries as an immutable list; the builder takes no more entries after this. */
    public BaseImmutableList build() {
        this.built = true;
        return new ArrayImmutableList(this.entries.toArray());
    }
}
