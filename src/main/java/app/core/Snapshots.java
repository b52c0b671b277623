package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Snapshots {
    /** A copy to iterate over while the original may change. */
    public static List copyOf(Collection items) {
        // The copy is shallow: it holds the same elements in the collection's iteration order, and
        // a null collection throws.
        return new ArrayList(items);
    }
}
