/*
 * Names eight kinds of token action as plain enum constants.
 */
package app.core;

public enum TokenType {
    CHANNEL,
    CUSTOM,
    MODE,
    MORE,
    POP_MODE,
    PUSH_MODE,
    SKIP,
    TYPE
}
