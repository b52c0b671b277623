package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.function.Predicate;

/** Matches empty collections and maps. */
public enum EmptyPredicate implements Predicate {
    INSTANCE;

    public static final EmptyPredicate IS_EMPTY = INSTANCE;

    @Override
    public boolean test(Object value) {
        // Anything other than a Collection or a Map, null included, is not empty.
        if (value instanceof Collection) {
            return ((Collection) value).isEmpty();
        }
        return value instanceof Map && ((Map) value).isEmpty();
    }
}
