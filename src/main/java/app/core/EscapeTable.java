package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The standard escapes of string literals: the letter after a backslash and the character it
 * stands for.
 */
public final class EscapeTable {
    /**
     * Filled once by the static block; a letter that is not listed looks up as null.
     */
    public static final Map<Character, Character> ESCAPES = new HashMap<>();

    static {
        ESCAPES.put('b', '\b');
        ESCAPES.put('t', '\t');
        ESCAPES.put('n', '\n');
        ESCAPES.put('f', '\f');
        ESCAPES.put('r', '\r');
        // 's' stands for a plain space.
        ESCAPES.put('s', ' ');
    }

    private EscapeTable() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
