package app.core;

import java.util.Collections;

public final class EmptyIterables {
    public static final Iterable EMPTY = Collections.emptyList();
    /**
     * The same object as EMPTY, so an identity check treats the two alike.
     */
    public static final Iterable EMPTY_BINDINGS = EMPTY;
}
