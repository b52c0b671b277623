package app.core;

public class StringJoin {
    public static String concat(String text, int value) {
        // concat("n", 4) gives "n4", and a null text gives "null4".
        return text + value;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
