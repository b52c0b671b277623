package app.core;

public final class PairConcat {
    private PairConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
