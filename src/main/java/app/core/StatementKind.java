package app.core;

public enum StatementKind {
    /**
     * The only constant, so a StatementKind is this one or null.
     */
    CONDITIONAL
}
