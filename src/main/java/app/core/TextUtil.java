package app.core;

/**
 * Small text helpers: builders started with a text or a char, concatenation and blank checks.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Every String starter below only calls this one; a null text is appended as "null".
     */
    public static StringBuilder newBuilderWithString(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilder(String text) {
        return newBuilderWithString(text);
    }

    public static StringBuilder builder(String text) {
        return newBuilderWithString(text);
    }

    public static StringBuilder begin(String text) {
        return newBuilderWithString(text);
    }

    public static StringBuilder startBuilder(String text) {
        return newBuilderWithString(text);
    }

    public static StringBuilder startWith(String text) {
        return newBuilderWithString(text);
    }

    public static StringBuilder startWithText(String text) {
        return newBuilderWithString(text);
    }

    /**
     * Appends to sb itself, so the caller's builder keeps the additions: "n=" with 5 and "." gives
     * "n=5.".
     */
    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static StringBuilder startWith(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder builderWith(char c) {
        return startWith(c);
    }

    public static String concat(String a, String b) {
        // A null part shows as "null", so concat(null, "x") is "nullx".
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** True for null, "" and text of whitespace only. */
    public static boolean isBlank(String text) {
        // trim drops only chars up to U+0020, so text of non-breaking spaces is not blank.
        return text == null || text.trim().isEmpty();
    }

    /** Appends the class's name and then the suffix. */
    public static void appendClassName(Class<?> type, StringBuilder builder, String suffix) {
        // getName gives the binary form, e.g. "[I" for an int array; a null type throws
        // NullPointerException.
        builder.append(type.getName()).append(suffix);
    }

    /** The three kinds of the lookup that EnumSwitchMaps numbers, from 1: {1, 2, 3}. */
    public static int[] allKinds() {
        // A new array each call, so a caller may change it freely.
        return new int[] {1, 2, 3};
    }
}
