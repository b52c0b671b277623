package app.core;

/**
 * How traced code reaches a field: by a plain access, through a method handle, or through the
 * getter handle a record's object-method call site captures.
 */
public enum VarUse {
    PRIMARY,
    SECONDARY,
    CAPTURED
}
