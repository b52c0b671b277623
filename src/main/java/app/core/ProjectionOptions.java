package app.core;

/** How a projected method calls its target: the invoke flags and the return mode. */
public class ProjectionOptions {
    /** The flags of the invoke of the target. */
    public final int flags;
    /** How the target's result is handed back (see InvokeEmitter). */
    public final int mode;

    /**
     * No range is checked, so any int is kept as given.
     */
    public ProjectionOptions(int flags, int mode) {
        this.flags = flags;
        this.mode = mode;
    }
}
