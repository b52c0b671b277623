package app.core;

/**
 * Builds the text of formatted instructions.
 */
public final class Formats {
    private Formats() {
    }

    public static String concat(String prefix, int value) {
        // For example, concat("v", 3) gives "v3"; a null prefix gives "null3".
        return prefix + value;
    }
}
