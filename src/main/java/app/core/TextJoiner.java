package app.core;

public final class TextJoiner {
    private TextJoiner() {
    }

    /**
     * A null argument is written as "null".
     */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, int b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
