package app.core;

import java.util.Collections;

public final class EmptyEntries {
    /**
     * Immutable, so adding to it throws UnsupportedOperationException.
     */
    public static final Iterable ITERABLE = Collections.emptyList();
}
