package app.core;

import java.util.Iterator;
import java.util.function.Predicate;

/** Checks over the elements an iterator gives. */
public class IteratorChecks {
    /** Whether some remaining element matches; stops at the first match. */
    public static boolean anyMatch(Iterator iterator, Predicate predicate) {
        // Consumes elements up to and including the first match, so after true the iterator sits
        // just past it. An empty iterator gives false.
        while (iterator.hasNext()) {
            if (predicate.test(iterator.next())) {
                return true;
            }
        }
        return false;
    }
}
