package app.core;

import java.util.Comparator;

public final class Comparators {
    public static final Comparator ORDER = Comparator.naturalOrder();
    /**
     * All four names refer to the same natural-order comparator instance.
     */
    public static final Comparator DEFAULT_ORDER = ORDER;
    public static final Comparator KEY_ORDER = ORDER;
    public static final Comparator BY_REFERENCE = ORDER;
}
