package app.core;

public class Strings {
    /**
     * The builder already holds start, and appends go after it.
     */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String a, String b) {
        // A null operand appears as the text "null", as Java string concatenation gives.
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Name of the tool a marker kind stands for: 1 D8, 2 R8, 3 L8. */
    public static String encodeKind(int kind) {
        // Any other kind, 0 included, throws instead of giving a name.
        switch (kind) {
            case 1:
                return "D8";
            case 2:
                return "R8";
            case 3:
                return "L8";
            default:
                throw new IllegalArgumentException("Unknown marker kind " + kind);
        }
    }
}
