package app.core;

public class StringJoin {
    public static String concat(String text, int value) {
        return text + value;
    }
}
