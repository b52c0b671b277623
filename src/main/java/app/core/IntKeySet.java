package app.core;

import java.util.Set;

/** A set of int keys that can be copied out without boxing. */
public interface IntKeySet extends Set {
    /**
     * The counterpart of toArray(Object[]) that gives primitive ints.
     */
    int[] toIntArray(int[] target);
}
