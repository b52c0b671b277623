package app.core;

/** The kind of value a register holds, as moves and reads name it. */
public enum RegisterType {
    INT,
    LONG_OR_DOUBLE
}
