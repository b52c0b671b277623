package app.core;

public final class MessageFormat {
    public static String concat(String first, String second, String third) {
        // A null part is written as "null" instead of throwing.
        return first + second + third;
    }
}
