package app.core;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(String a, String b) {
        // Two nulls are equal; null never equals a non-null string.
        return a == null ? b == null : a.equals(b);
    }

    public static int hash(String value) {
        return value == null ? 0 : value.hashCode();
    }
}
