package app.core;

public class StringHelper {
    public static String concat(String text, int value) {
        return text + value;
    }

    /** Drops the given number of characters from each end. */
    public static String stripEnds(String text, int head, int tail) {
        // stripEnds("[ab]", 1, 1) gives "ab". It throws when head + tail exceeds the length.
        return text.substring(head, text.length() - tail);
    }
}
