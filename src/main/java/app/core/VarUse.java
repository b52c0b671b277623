package app.core;

/**
 * How an instruction uses a local: as its first or second operand, or captured by a lambda.
 */
public enum VarUse {
    PRIMARY,
    SECONDARY,
    CAPTURED
}
