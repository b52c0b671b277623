package app.core;

import java.util.Collections;

public final class EmptyIterable {
    /**
     * Immutable, so adding to it throws UnsupportedOperationException.
     */
    public static final Iterable EMPTY = Collections.emptyList();
}
