/*
 * Orders KeyedEntry objects by the int value of their sort keys, which must be Numbers.
 */
package app.core;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object key1, Object key2) {
        Integer i0 = ((Number)((KeyedEntry) key1).getSortKey()).intValue();
        Integer i1 = ((Number)((KeyedEntry) key2).getSortKey()).intValue();
        // == compares Integer references; equal values outside the Integer cache fall through to
        // compareTo, which still returns 0.
        return i0 == i1 ? 0 : i0 == null ? -1 : i1 == null ? 1 : ((Comparable) i0).compareTo(i1);
    }
}
