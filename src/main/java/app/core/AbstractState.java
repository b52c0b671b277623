package app.core;

/**
 * Two-valued marker: ordinal 0 is ABSTRACT, 1 is NOT_ABSTRACT.
 */
public enum AbstractState {
    ABSTRACT,
    NOT_ABSTRACT;
}
