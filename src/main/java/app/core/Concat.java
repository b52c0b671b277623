package app.core;

public final class Concat {
    /**
     * Plain string concatenation, so a null argument appears as the text "null".
     */
    public static String of(String a, String b, String c) {
        return a + b + c;
    }
}
