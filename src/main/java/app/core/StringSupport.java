package app.core;

/**
 * Reading loaded makes sure this class is initialized before string arrays are made.
 */
public final class StringSupport {
    public static final boolean loaded = true;

    /**
     * No instances are made; the class holds only the flag.
     */
    private StringSupport() {
    }
}
