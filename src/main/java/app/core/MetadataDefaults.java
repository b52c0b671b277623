package app.core;

/** Defaults for the Kotlin metadata that is written anew. */
public class MetadataDefaults {
    /** The metadata version (major, minor, patch) stamped on rewritten metadata. */
    public static final int[] VERSION = {1, 4, 0};
}
