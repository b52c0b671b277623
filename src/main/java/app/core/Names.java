package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class Names {
    private Names() {
    }

    /** The one name object for text in a string table, made on first lookup. */
    public static Object lookup(String text, ConcurrentHashMap table) {
        // computeIfAbsent on a ConcurrentHashMap is atomic, so threads looking up the same text at
        // once get one object.
        return table.computeIfAbsent(text, key -> new AccessModeHandle((String) key));
    }

    public static Object VALUE_C;
}
