package app.core;

/** Looks up loader modes by their code. */
public final class LoaderModes {
    private LoaderModes() {
    }

    /** The mode with this code; an unknown code throws rather than giving null. */
    public static LoaderMode getLoaderMode(Integer type) {
        for (LoaderMode mode : LoaderMode.values()) {
            // type is unboxed here, so a null code throws NullPointerException rather than the
            // message below.
            if (mode.getType() == type) {
                return mode;
            }
        }
        throw new IllegalArgumentException("No matching enum constant for type: " + type);
    }
}
