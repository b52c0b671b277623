package app.core;

import java.util.Locale;

/**
 * Formatting helpers for error messages.
 */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    /**
     * Locale.ROOT keeps numbers formatting the same whatever the device locale is.
     */
    public static String format(String format, Object[] args) {
        return String.format(Locale.ROOT, format, args);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
