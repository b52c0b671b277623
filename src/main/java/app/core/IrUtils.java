package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Helpers for IR code. */
public final class IrUtils {
    private IrUtils() {
    }

    /** A new empty set that compares its elements by identity, as blocks and values are. */
    public static Set newSet() {
        return Collections.newSetFromMap(new IdentityHashMap());
    }
}
