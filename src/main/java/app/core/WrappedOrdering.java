package app.core;

import java.util.Comparator;

/** The order of wrapped entries. */
public class WrappedOrdering {
    /**
     * One shared instance; WrappedComparator has no fields of its own.
     */
    public static final Comparator COMPARATOR = new WrappedComparator();
}
