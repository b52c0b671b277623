package app.core;

import java.util.LinkedHashSet;
import java.util.function.Function;

/**
 * NEW_SET gives a distinct set on every call. SORT_KEY maps null to "null".
 */
public class SharedFunctions {
    /** For computeIfAbsent: a new empty set for any key. */
    public static final Function NEW_SET = key -> new LinkedHashSet();

    /** Sort key that puts printed declarations in a stable order: their text. */
    public static final Function<Object, String> SORT_KEY = String::valueOf;
}
