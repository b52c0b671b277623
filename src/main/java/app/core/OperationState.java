package app.core;

/**
 * Declaration order fixes ordinal() and compareTo: REMOVED 0 through INVISIBLE 3.
 */
public enum OperationState {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE
}
