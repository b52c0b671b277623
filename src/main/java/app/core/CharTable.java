package app.core;

/** The lower-case hex digits, for writing bytes as text. */
public class CharTable {
    /**
     * Indexed by nibble value, 0 to 15; e.g. 10 gives 'a'.
     */
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
