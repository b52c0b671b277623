package app.core;

/**
 * How JSON numbers read into an untyped Object are represented.
 */
public enum ToNumberPolicy {
    DOUBLE
}
