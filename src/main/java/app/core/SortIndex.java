package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/** The order in which items arrived: each item gets the next number the first time it is recorded. */
public class SortIndex {
    /**
     * Items are matched by identity, not equals: two equal but distinct items get different
     * numbers.
     */
    public final Map<Object, Integer> order = new IdentityHashMap<>();

    public static SortIndex create() {
        return new SortIndex();
    }

    /**
     * Both methods lock this object, so two threads recording at once never get the same number.
     */
    public synchronized int record(Object item) {
        Integer index = order.get(item);
        if (index == null) {
            // The next number is the count so far: the first new item gets 0 and the third gets 2.
            // Recording an item again keeps its old number.
            index = order.size();
            order.put(item, index);
        }
        return index;
    }

    /** Items never recorded come after all recorded ones. */
    public synchronized int indexOf(Object item) {
        Integer index = order.get(item);
        return index == null ? Integer.MAX_VALUE : index;
    }
}
