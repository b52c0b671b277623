package app.core;

/**
 * What an instruction requires of a register's value: one type, or any of several.
 */
public enum ValueTypeKind {
    /**
     * The combined constants mark instructions that take any one of the listed types.
     */
    OBJECT,
    INT,
    FLOAT,
    INT_OR_FLOAT,
    INT_OR_FLOAT_OR_OBJECT,
    LONG,
    DOUBLE,
    LONG_OR_DOUBLE
}
