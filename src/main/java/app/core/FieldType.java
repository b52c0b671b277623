package app.core;

/**
 * The declared type of a message field.
 */
public enum FieldType {
    DOUBLE,
    FLOAT,
    INT64,
    UINT64,
    INT32,
    FIXED64,
    FIXED32,
    BOOL,
    STRING,
    GROUP,
    MESSAGE,
    BYTES,
    UINT32,
    ENUM,
    SFIXED32,
    SFIXED64,
    SINT32,
    SINT64;

    /** The Java type that values of this field type have. */
    public JavaType getJavaType() {
        switch (this) {
            case DOUBLE:
                return JavaType.DOUBLE;
            case FLOAT:
                return JavaType.FLOAT;
            case INT64:
            // Signedness and encoding don't change the Java type: all 64-bit kinds map to long.
            case UINT64:
            case FIXED64:
            case SFIXED64:
            case SINT64:
                return JavaType.LONG;
            case INT32:
            case UINT32:
            case FIXED32:
            case SFIXED32:
            case SINT32:
                return JavaType.INT;
            case BOOL:
                return JavaType.BOOLEAN;
            case STRING:
                return JavaType.STRING;
            case BYTES:
                return JavaType.BYTE_STRING;
            case ENUM:
                return JavaType.ENUM;
            default:
                // GROUP and MESSAGE both land here, as would any constant without its own case.
                return JavaType.MESSAGE;
        }
    }
}
