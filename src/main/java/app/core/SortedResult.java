package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** An immutable map; the shared empty one stands for a missing source. */
public abstract class SortedResult extends BaseMap {
    /**
     * One instance is shared; its entry set is the immutable empty set.
     */
    public static final SortedResult EMPTY = new SortedResult() {
        @Override
        public Set entrySet() {
            return Collections.emptySet();
        }
    };

    /**
     * Returns the same instance on every call, so a missing source can be told apart with ==.
     */
    public static SortedResult empty() {
        return EMPTY;
    }
}
