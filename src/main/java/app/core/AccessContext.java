package app.core;

/** The context an access is checked in. */
public enum AccessContext {
    /**
     * The only context, so there is nothing to choose between.
     */
    DEFAULT
}
