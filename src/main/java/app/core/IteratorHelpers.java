package app.core;

import java.util.Iterator;
import java.util.function.Predicate;

public final class IteratorHelpers {
    /** Stops at the first element that matches. */
    public static <T> boolean anyMatch(Iterator<T> iterator, Predicate<? super T> predicate) {
        // A typed form of IteratorChecks.anyMatch: it consumes elements up to the first match, and
        // an empty iterator gives false.
        while (iterator.hasNext()) {
            if (predicate.test(iterator.next())) return true;
        }
        return false;
    }
}
