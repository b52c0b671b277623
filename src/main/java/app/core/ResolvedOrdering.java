package app.core;

import java.util.Comparator;

/** The order of resolved entries. */
public class ResolvedOrdering {
    /**
     * One shared comparator, which keeps no state.
     */
    public static final Comparator COMPARATOR = new ResolvedComparator();
}
