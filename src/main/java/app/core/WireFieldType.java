package app.core;

/**
 * Declared type of a message field, in the order of the wire format's field types.
 */
public enum WireFieldType {
    /**
     * ordinal() follows this listed order, so entries must not be reordered.
     */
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
    SINT64
}
