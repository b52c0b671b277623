package app.core;

public class Annotations {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
