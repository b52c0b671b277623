package app.core;

import java.util.Comparator;

/** Orders wrapped entries by their keys. */
public class WrappedComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be WrappedEntry instances; anything else fails the cast with a
        // ClassCastException.
        return Comparators.ORDER.compare(((WrappedEntry) a).key, ((WrappedEntry) b).key);
    }
}
