package app.core;

/**
 * Declaration order fixes the ordinals: NONE is 0, ADDING 1, REMOVING 2.
 */
public enum OperationImpact {
    NONE,
    ADDING,
    REMOVING
}
