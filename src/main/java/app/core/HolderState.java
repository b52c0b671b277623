package app.core;

/**
 * Whether a state holder is switched on.
 */
public enum HolderState {
    /**
     * The only constant; there is no disabled value to switch to.
     */
    ENABLED
}
