package app.core;

import java.util.Comparator;

/** Orders resolved entries by their keys. */
public class ResolvedComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be ResolvedEntry instances, or a ClassCastException is thrown.
        return Comparators.ORDER.compare(((ResolvedEntry) a).key, ((ResolvedEntry) b).key);
    }
}
