package app.core;

public final class NameFormatter {
    private NameFormatter() {
    }

    // "param", 2 gives "param2".
    public static String format(String prefix, int index) {
        // The index is appended in decimal and keeps its sign, so "param", -1 gives "param-1".
        return prefix + index;
    }
}
