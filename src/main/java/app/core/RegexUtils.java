package app.core;

public class RegexUtils {
    /** Whether the whole text matches the regular expression. */
    public static boolean matches(String text, String regex) {
        // Compiles the pattern on every call and needs a full match, not a find.
        return text.matches(regex);
    }
}
