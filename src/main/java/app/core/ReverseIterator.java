/*
 * Adds a backward walk that stops at the first element the predicate accepts, leaving that element
 * to be returned by next(), or leaves the cursor at the start when none matches.
 */
package app.core;

import java.util.ListIterator;
import java.util.function.Predicate;

public interface ReverseIterator extends ListIterator {
    default void skipPreviousUntil(Predicate predicate) {
        while (hasPrevious()) {
            if (predicate.test(previous())) {
                return;
            }
        }
    }
}
