package app.core;

import java.util.Comparator;

/** Orders annotation elements by their key (the element name). */
public final class ElementComparators {
    /**
     * Keys must be mutually Comparable and non-null; otherwise compare throws.
     */
    public static final Comparator<Pair4> byKey = (a, b) -> ((Comparable) a.first).compareTo(b.first);
}
