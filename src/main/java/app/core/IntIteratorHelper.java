package app.core;

import java.util.Iterator;

public class IntIteratorHelper {
    /** Copies the iterator's numbers into target from index 0 on, as far as both reach; returns how many. */
    public static int drain(Iterator iterator, int[] target) {
        int count = 0;
        // Stops once target is full and leaves the rest unread; a non-Number element throws
        // ClassCastException.
        while (count < target.length && iterator.hasNext()) {
            target[count++] = ((Number) iterator.next()).intValue();
        }
        return count;
    }
}
