package app.core;

public final class Tokens {
    private static final String[] NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    private Tokens() {
    }

    /** Name of a JSON token; tokens are numbered from 1 in the order of NAMES. */
    public static String nameOf(int token) {
        // Out-of-range numbers, 0 included, give the text "null", not a null reference; nameOf(6)
        // is "STRING".
        return token >= 1 && token <= NAMES.length ? NAMES[token - 1] : "null";
    }
}
