package app.core;

/**
 * NONE is one shared instance, created when the class loads.
 */
public class Classification {
    /** The result for a value that falls in no class. */
    public static final Classification NONE = new Classification();
}
