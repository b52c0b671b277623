package app.core;

public class MetadataExtension {
    /** The shared companion, through which the registered extensions are found. */
    public static final Companion INSTANCE = new Companion();
    /**
     * Both names refer to the same object.
     */
    public static final Companion Companion = INSTANCE;

    public static class Companion {
    }
}
