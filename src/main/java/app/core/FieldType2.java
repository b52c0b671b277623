package app.core;

/**
 * The kinds of an annotation argument value. They are the ValueKind constants of the same names.
 */
public final class FieldType2 {
    /**
     * Aliases only: each constant is the same ValueKind object, so == agrees under either name.
     */
    public static final ValueKind BYTE = ValueKind.BYTE;
    public static final ValueKind CHAR = ValueKind.CHAR;
    public static final ValueKind SHORT = ValueKind.SHORT;
    public static final ValueKind INT = ValueKind.INT;
    public static final ValueKind LONG = ValueKind.LONG;
    public static final ValueKind FLOAT = ValueKind.FLOAT;
    public static final ValueKind DOUBLE = ValueKind.DOUBLE;
    public static final ValueKind BOOLEAN = ValueKind.BOOLEAN;
    public static final ValueKind STRING = ValueKind.STRING;
    public static final ValueKind CLASS = ValueKind.CLASS;
    public static final ValueKind ENUM = ValueKind.ENUM;
    public static final ValueKind ANNOTATION = ValueKind.ANNOTATION;
    public static final ValueKind ARRAY = ValueKind.ARRAY;

    /**
     * The private constructor keeps this a holder of constants that can't be instantiated from
     * outside.
     */
    private FieldType2() {
    }
}
