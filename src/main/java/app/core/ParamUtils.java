package app.core;

public final class ParamUtils {
    private ParamUtils() {
    }

    /** Marks each parameter as shared with the enclosing closure. */
    public static void markShared(Param[] params) {
        for (Param param : params) {
            // An empty array changes nothing.
            param.shared = true;
        }
    }
}
