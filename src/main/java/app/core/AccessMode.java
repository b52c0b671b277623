package app.core;

/** How a type is collected: the default way is the only one used. */
public enum AccessMode {
    /**
     * This is the only constant, so every collection uses this mode.
     */
    DEFAULT
}
