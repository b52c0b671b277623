package app.core;

import java.util.Map;

/** An owner of element counters kept in a backing map, keyed by element. */
public abstract class OwnerMap {

    public abstract Map<Object, MutableCounter> backing();

    /** The backing map of the owner, read and written through. */
    public static Map<Object, MutableCounter> view(OwnerMap owner) {
        // Changes to the returned map change the owner's counters.
        return owner.backing();
    }
}
