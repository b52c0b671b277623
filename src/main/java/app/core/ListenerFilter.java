package app.core;

import java.util.function.Predicate;

public final class ListenerFilter implements Predicate {
    /** Lets every event through. */
    public static final ListenerFilter ALWAYS_TRUE = new ListenerFilter();

    @Override
    public boolean test(Object event) {
        return true;
    }
}
