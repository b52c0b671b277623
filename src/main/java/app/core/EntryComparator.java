package app.core;

import java.util.Comparator;
import java.util.Map;

/** Orders the entries of a sorted entry view by their int keys. */
public final class EntryComparator implements Comparator {
    public final Object owner;

    public EntryComparator(Object owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object a, Object b) {
        // Keys must be Numbers, compared by intValue; Integer.compare avoids the overflow of
        // subtracting them.
        return Integer.compare(((Number) ((Map.Entry) a).getKey()).intValue(), ((Number) ((Map.Entry) b).getKey()).intValue());
    }
}
