package app.core;

/** The type of an array element or field as instructions see it. */
public enum MemberType {
    OBJECT,
    BOOLEAN_OR_BYTE,
    CHAR,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE,
    INT_OR_FLOAT,
    LONG_OR_DOUBLE;

    /** The type a member is reported with when nothing more is known. */
    public static final MemberType DEFAULT = OBJECT;
}
