package app.core;

public enum Default {
    /**
     * This is the sole constant, so the enum works as a one-value marker type.
     */
    DEFAULT
}
