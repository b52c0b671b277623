package app.core;

/**
 * The comparison of a conditional branch.
 */
public enum IfType {
    EQ,
    NE
}
