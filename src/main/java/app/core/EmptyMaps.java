package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    /**
     * Immutable, so put throws UnsupportedOperationException.
     */
    public static final Map EMPTY = Collections.emptyMap();
}
