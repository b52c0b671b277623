package app.core;

public final class Texts {
    private Texts() {
    }

    public static String concat(String a, String b, String c) {
        // A null part shows as "null"; nothing here checks for null.
        return a + b + c;
    }
}
