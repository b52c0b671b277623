package app.core;

import java.util.Comparator;

/**
 * Orders types by their descriptors.
 */
public class TypeComparator implements Comparator<AccessKind> {
    /**
     * Delegates to AccessKind's natural order; a null first argument throws NullPointerException.
     */
    @Override
    public int compare(AccessKind a, AccessKind b) {
        return a.compareTo(b);
    }
}
