package app.core;

/** How a pending request is resolved. */
public enum ResolutionMode {
    /**
     * The only mode, so every pending request is resolved with FORCE.
     */
    FORCE
}
