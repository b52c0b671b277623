package app.core;

/**
 * Declaration order fixes ordinal(): EQ is 0, NE 1, LT 2, GE 3, GT 4 and LE 5.
 */
public enum CompareOp {
    EQ,
    NE,
    LT,
    GE,
    GT,
    LE
}
