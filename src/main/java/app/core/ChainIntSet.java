package app.core;

import java.util.Collection;
import java.util.HashSet;

/** A set of int values, such as the values a chain has seen. */
public class ChainIntSet extends HashSet<Integer> {
    public ChainIntSet() {
    }

    /**
     * Copies values now; later changes to the given collection are not seen.
     */
    public ChainIntSet(Collection<Integer> values) {
        super(values);
    }
}
