package app.core;

public final class NumberUtils {
    private NumberUtils() {
    }

    // True for an optional sign followed by digits only, such as "-12".
    public static boolean isInteger(String text) {
        // Null gives false. Long digit runs also pass, even when they are too big for int or long.
        return text != null && text.matches("[+-]?\\d+");
    }
}
