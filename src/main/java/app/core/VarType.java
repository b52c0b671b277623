package app.core;

/**
 * Type of a register value in arithmetic and conversions.
 */
public enum VarType {
    /**
     * These are the four register types that arithmetic and conversions work with.
     */
    INT,
    LONG,
    FLOAT,
    DOUBLE
}
