package app.core;

/**
 * Flags an operand descriptor can carry.
 */
public enum ValueFlag {
    INDEX
}
