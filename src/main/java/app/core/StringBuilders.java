package app.core;

public class StringBuilders {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start, int value, String end) {
        // of("x=", 5, ";") gives a builder holding "x=5;".
        return new StringBuilder(start).append(value).append(end);
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }
}
