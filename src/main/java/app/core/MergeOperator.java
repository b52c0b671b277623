/*
 * Binary merge for two values of the same sort: SUM adds two ints, and LIST joins two LinkedLists.
 */
package app.core;

import java.util.LinkedList;
import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {

    public static final MergeOperator SUM = new MergeOperator(0);

    public static final MergeOperator LIST = new MergeOperator(1);

    public final int kind;

    public MergeOperator(int kind) { this.kind = kind; }

    @Override
    public final Object apply(Object o1, Object o2) {
        switch (kind) {
            case 0:
                // Kind 0 unboxes both values as ints; 2 and 3 give 5, and sums past
                // Integer.MAX_VALUE wrap around.
                return Integer.sum((int) o1, (int) o2);
            default:
                LinkedList list1 = (LinkedList) o1;
                LinkedList list2 = (LinkedList) o2;
                // Any other kind copies the first list and appends the second, so neither input
                // list changes: [a] and [b, c] give [a, b, c].
                LinkedList merged = new LinkedList(list1);
                merged.addAll(list2);
                return merged;
        }
    }
}
