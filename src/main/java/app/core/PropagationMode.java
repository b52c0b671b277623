package app.core;

/** How markers spread from an owner to the values it reaches. */
public enum PropagationMode {
    /**
     * The only constant, so a mode field holds either DEFAULT or null.
     */
    DEFAULT
}
