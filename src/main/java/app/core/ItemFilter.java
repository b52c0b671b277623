package app.core;

import java.util.function.Predicate;

public final class ItemFilter implements Predicate {
    /** Lets every item through. */
    public static final ItemFilter ALWAYS_TRUE = new ItemFilter();

    @Override
    public boolean test(Object item) {
        // Accepts everything, null included; the item is never looked at.
        return true;
    }
}
