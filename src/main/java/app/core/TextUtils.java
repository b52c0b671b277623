package app.core;

public final class TextUtils {
    private TextUtils() {
    }

    public static String concat(String text, int value) {
        // For example, "id" and 7 give "id7"; a null text gives "null7".
        return text + value;
    }
}
