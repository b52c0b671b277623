package app.core;

public class CharTables {
    /**
     * The same array as CharTable.chars, not a copy; writes show in both.
     */
    public static final char[] CHARS = CharTable.chars;
}
