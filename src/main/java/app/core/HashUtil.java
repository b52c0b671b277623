package app.core;

/**
 * Hash helpers; CHAR_TABLE holds the lowercase hexadecimal digits.
 */
public final class HashUtil {
    /**
     * Indexed by a value from 0 to 15: 10 gives 'a' and 15 gives 'f'.
     */
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    private HashUtil() {
    }
}
