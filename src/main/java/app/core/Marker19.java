package app.core;

public final class Marker19 {
    public static String concat(String first, String second, String third) {
        // Under Java string concatenation, a null argument appears as "null" in the result.
        return first + second + third;
    }
}
