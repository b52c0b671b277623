package app.core;

/** The null check that files without a java.util.Objects import reach under this name. */
public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(T value) {
        // Throws NullPointerException on null, otherwise returns the same value.
        return java.util.Objects.requireNonNull(value);
    }
}
