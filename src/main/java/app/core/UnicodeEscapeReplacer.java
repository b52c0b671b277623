package app.core;

import groovy.lang.Closure;

/**
 * The replacement for each match of (\\*)\\u(hex4): the escape becomes its character, unless an
 * odd number of backslashes before it escapes the escape itself.
 */
public class UnicodeEscapeReplacer extends Closure {
    public UnicodeEscapeReplacer(Object owner, Object thisObject) {
        super(owner, thisObject);
    }

    public Object doCall(String match, String slashes, String hex) {
        // Odd count: the last backslash escapes the escape and the match stays; an even count is
        // kept before the character.
        if (slashes.length() % 2 != 0) {
            return match;
        }
        return slashes + String.valueOf(Character.toChars(Integer.parseInt(hex, 16)));
    }
}
