package app.core;

/**
 * Holds constants only; it has no instance state.
 */
public class CallLabels {
    // The label a call gets when none is given.
    public static final String DEFAULT_NAME = "default";
}
