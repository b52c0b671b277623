package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers. */
public class SetOps {
    /** An immutable copy of the set, in its iteration order. */
    public static FrozenSet fromSet(Set set) {
        // The LinkedHashSet copy is made first, so later changes to the argument cannot reach the
        // result.
        return new SetBuffer(new LinkedHashSet(set)).build();
    }
}
