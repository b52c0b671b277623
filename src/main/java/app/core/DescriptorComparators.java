package app.core;

import java.util.Comparator;

public final class DescriptorComparators {
    /**
     * Natural order, so the elements must be Comparable, or comparing throws ClassCastException.
     */
    public static final Comparator DEFAULT = Comparator.naturalOrder();
}
