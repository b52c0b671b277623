package app.core;

import java.util.Map;

/** Element counts in a backing map, with the total of all counts kept alongside. */
public class Multimap extends OwnerMap {
    public final Map<Object, MutableCounter> backingMap;
    /**
     * The total across all counts, kept separately from the map. It is a long so it can exceed int
     * range.
     */
    public long size;

    public Multimap(Map<Object, MutableCounter> backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public Map<Object, MutableCounter> backing() {
        return backingMap;
    }

    public static void subtract(Multimap multimap, long count) {
        // Only the total changes; the backing map is left as it is, so callers must keep the two
        // in step.
        multimap.size -= count;
    }
}
