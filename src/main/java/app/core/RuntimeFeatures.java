package app.core;

/**
 * The property is read once, when the class initializes, so later changes to it are not seen.
 */
public class RuntimeFeatures {
    /** Whether per-class caches use the platform's ClassValue; off unless groovy.use.classvalue is true. */
    public static final boolean enabled = Boolean.parseBoolean(System.getProperty("groovy.use.classvalue", "false"));
}
