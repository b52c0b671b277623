package app.core;

import java.util.Comparator;

public final class ComparatorHolder {
    /**
     * A raw natural order: elements must be Comparable, or compare throws ClassCastException.
     */
    public static final Comparator comparator = Comparator.naturalOrder();
}
