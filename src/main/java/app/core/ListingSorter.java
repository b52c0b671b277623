package app.core;

import java.util.Comparator;

/** The order a listing is read in; items without an order of their own compare by natural order. */
public class ListingSorter {
    public final Comparator comparator;

    public ListingSorter() {
        // Natural order needs items that are Comparable to each other; other items throw
        // ClassCastException, and null throws NullPointerException.
        this(Comparator.naturalOrder());
    }

    public ListingSorter(Comparator comparator) {
        this.comparator = comparator;
    }
}
