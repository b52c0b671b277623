package app.core;

import java.util.HashMap;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Static constants only; each use of either makes a new, empty map.
 */
public final class MapSuppliers {
    /** Makes a new, empty hash map. */
    public static final Supplier HASH = HashMap::new;

    /** For computeIfAbsent: a new empty map whatever the key. */
    public static final Function NEW_MAP = key -> new HashMap();
}
