package app.core;

import java.util.Comparator;

/** The orders a spec entry compares its parts in. */
public final class SpecComparators {
    /** Natural order of comparable parts, nulls first. */
    public static final Comparator DEFAULT = Comparator.nullsFirst(Comparator.naturalOrder());

    /**
     * Private constructor: the class only holds constants.
     */
    private SpecComparators() {
    }
}
