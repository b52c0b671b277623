package app.core;

import java.util.Collections;
import java.util.List;

/** Shared empty lists of fields and of nodes. */
public final class EmptyLists {
    /**
     * Both are immutable, so adding to either throws UnsupportedOperationException.
     */
    public static final List FIELDS = Collections.emptyList();
    public static final List NODES = Collections.emptyList();
}
