package app.core;

/** The extensions a metadata writer writes with; DEFAULT adds none. */
public class ContextExtensions {
    /**
     * One shared instance; with no fields, nothing could make copies differ.
     */
    public static final ContextExtensions DEFAULT = new ContextExtensions();
}
