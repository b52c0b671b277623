package app.core;

/**
 * NONE is one shared instance, created when the class loads.
 */
public class CodeDescriptor {
    /** Stands for code that has no descriptor. */
    public static final CodeDescriptor NONE = new CodeDescriptor();
}
