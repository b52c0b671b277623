package app.core;

/**
 * How a method handle is used.
 */
public enum HandleUse {
    /**
     * This is the only constant, so a switch on it has no other case to cover.
     */
    ARGUMENT_TO_LAMBDA_METAFACTORY
}
