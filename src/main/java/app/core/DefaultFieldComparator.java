package app.core;

/**
 * The default comparator of message fields: null first, then comparable values by their order,
 * arrays element by element (a shorter prefix first), and other values by their hash codes.
 */
public class DefaultFieldComparator extends FieldComparator {
    public static final DefaultFieldComparator INSTANCE = new DefaultFieldComparator();

    @Override
    public int compareValues(Object first, Object second) {
        if (first == second) {
            return 0;
        }
        if (first == null || second == null) {
            // null sorts first, so compareValues(null, x) returns -1.
            return first == null ? -1 : 1;
        }
        if (first instanceof Object[] && second instanceof Object[]) {
            Object[] a = (Object[]) first;
            Object[] b = (Object[]) second;
            for (int i = 0; i < Math.min(a.length, b.length); i++) {
                int result = compareValues(a[i], b[i]);
                if (result != 0) {
                    return result;
                }
            }
            // When the prefix is equal, the shorter array comes first; for example, [1, 2] sorts
            // before [1, 2, 3].
            return Integer.compare(a.length, b.length);
        }
        // Comparable values are compared only when both have exactly the same class; subclasses
        // fall through to hash order.
        if (first instanceof Comparable && first.getClass() == second.getClass()) {
            return ((Comparable) first).compareTo(second);
        }
        // Unequal values with equal hashes compare as 0, and identity hash codes can differ
        // between runs.
        return first.equals(second) ? 0 : Integer.compare(first.hashCode(), second.hashCode());
    }
}
