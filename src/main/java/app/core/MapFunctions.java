package app.core;

import java.util.HashSet;
import java.util.function.Function;

/**
 * Static constants only; each apply of NEW_SET makes a new set.
 */
public final class MapFunctions {
    /** For computeIfAbsent: a new empty set whatever the key. */
    public static final Function NEW_SET = key -> new HashSet();
}
