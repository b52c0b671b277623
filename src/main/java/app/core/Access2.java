package app.core;

/**
 * This enum has a single constant.
 */
public enum Access2 {
    VALUE_T
}
