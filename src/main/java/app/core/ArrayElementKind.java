package app.core;

/** The type of an array element or field that an instruction reads or writes; the last two are imprecise. */
public enum ArrayElementKind {
    OBJECT,
    BOOLEAN_OR_BYTE,
    CHAR,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE,
    /**
     * These two leave open which of the pair is meant.
     */
    INT_OR_FLOAT,
    LONG_OR_DOUBLE
}
