package app.core;

/**
 * Formatting of help texts.
 */
public final class HelpStrings {
    private HelpStrings() {
    }

    /** The formatted text; a null format gives the empty string. */
    public static String format(String format, Object... args) {
        // For example, format("%d of %d", 2, 5) gives "2 of 5". Too few arguments still throw.
        return format == null ? "" : String.format(format, args);
    }

    /** Whether the lines are missing or there are none. */
    public static boolean isEmpty(String[] lines) {
        return lines == null || lines.length == 0;
    }
}
