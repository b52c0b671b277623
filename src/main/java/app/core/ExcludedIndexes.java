package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * The indexes of the items that are left out.
 */
public class ExcludedIndexes {
    /**
     * A set, so adding an index twice keeps it once.
     */
    public final Set<Integer> indexes = new HashSet<>();
}
