package app.core;

/** The element kind of an array access instruction (aget/aput variants). */
public enum ElementKind {
    /**
     * Kinds that share a storage width are merged: boolean with byte, int with float, long with
     * double.
     */
    OBJECT,
    BOOLEAN_OR_BYTE,
    CHAR,
    SHORT,
    INT_OR_FLOAT,
    LONG_OR_DOUBLE
}
