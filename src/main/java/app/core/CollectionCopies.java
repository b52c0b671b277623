package app.core;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionCopies {
    /** A new list with the elements of the collection, in its order. */
    public static Collection copyOf(Collection source) {
        // The copy is independent of source after this, and a null source throws
        // NullPointerException.
        return new ArrayList(source);
    }
}
