package app.core;

/** Read once so that the class is initialized before the handles are used. */
public final class AccessModeHandles {
    public static int initToken;

    /**
     * Private constructor: only the static field is used.
     */
    private AccessModeHandles() {
    }
}
