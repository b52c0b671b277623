package app.core;

public final class PathStrings {
    private PathStrings() {
    }

    public static String concat(String a, String b, String c) {
        // A null argument comes out as the text null, by Java string concatenation.
        return a + b + c;
    }
}
