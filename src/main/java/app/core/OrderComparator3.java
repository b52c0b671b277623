/*
 * Comparator whose mode picks the rule. Mode 0 orders keys by the Integer each one maps to in the
 * source HashMap, and places keys missing from the map first.
 */
package app.core;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public final class OrderComparator3 implements Comparator {
    public final int mode;
    public final Object source;

    public OrderComparator3(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public int compare(Object left, Object right) {
        switch (this.mode) {
            case 0: {
                Integer leftValue = (Integer) ((HashMap) this.source).get(left);
                Integer rightValue = (Integer) ((HashMap) this.source).get(right);
                // For example, with {a=2, b=5}, compare(a, b) is negative, and compare(c, a) is -1
                // because c is unmapped.
                return leftValue == rightValue ? 0 : (leftValue == null ? -1 : (rightValue == null ? 1 : leftValue.compareTo(rightValue)));
            }
            default: {
                OrderedEntry leftEntry = (OrderedEntry) left;
                OrderedEntry rightEntry = (OrderedEntry) right;
                Objects.requireNonNull((OrderTable) ((OrderSource) this.source).table);
                leftEntry.getTable();
                rightEntry.getTable();
                throw null;
            }
        }
    }
}
