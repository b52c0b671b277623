package app.core;

/**
 * Numeric type of an arithmetic or conversion instruction.
 */
public enum TypeContext2 {
    /**
     * Declaration order fixes ordinal() and compareTo: BYTE lowest, DOUBLE highest.
     */
    BYTE,
    CHAR,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE
}
