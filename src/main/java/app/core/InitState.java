package app.core;

/**
 * How far the initialization of a type has got.
 */
public enum InitState {
    INITIALIZED
}
