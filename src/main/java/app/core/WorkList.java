package app.core;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Items waiting to be processed, each taken at most once: an item already seen is not added
 * again.
 */
public class WorkList<T> {
    public final ArrayDeque<T> queue = new ArrayDeque<>();
    public final Set<T> seen = new HashSet<>();

    public static <T> WorkList<T> newWorkList() {
        return new WorkList<>();
    }

    public boolean addIfNotSeen(T item) {
        // seen is checked first, so an item is queued at most once, even after it has been taken.
        if (seen.add(item)) {
            queue.add(item);
            return true;
        }
        return false;
    }

    public boolean hasNext() {
        return !queue.isEmpty();
    }

    public T next() {
        // Items come out first in, first out; it throws on an empty queue, so call hasNext first.
        return queue.removeFirst();
    }

    /** Every item added so far, the pending ones included. */
    public Set<T> seenSet() {
        return Collections.unmodifiableSet(seen);
    }
}
