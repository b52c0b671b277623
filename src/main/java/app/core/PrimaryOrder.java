package app.core;

import java.util.Comparator;

/**
 * ORDER throws ClassCastException for keys that are not Comparable.
 */
public final class PrimaryOrder {
    /** The keys' own order. */
    public static final Comparator ORDER = (a, b) -> ((Comparable) a).compareTo(b);

    private PrimaryOrder() {
    }
}
