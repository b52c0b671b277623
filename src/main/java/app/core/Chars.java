package app.core;

public class Chars {
    /** Letters, digits, '_' and '$': the characters of a Java identifier. */
    public static boolean isSymbolChar(int ch) {
        // Drops the ignorable characters that isJavaIdentifierPart also accepts.
        return Character.isJavaIdentifierPart(ch) && !Character.isIdentifierIgnorable(ch);
    }
}
