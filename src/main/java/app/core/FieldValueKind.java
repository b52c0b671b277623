package app.core;

/** The value_type of a dex encoded_value, with its number in the header byte's low five bits. */
public enum FieldValueKind {
    /**
     * The numbers are sparse; values such as 0x01 have no kind here.
     */
    BYTE(0x00),
    SHORT(0x02),
    CHAR(0x03),
    INT(0x04),
    LONG(0x06),
    FLOAT(0x10),
    DOUBLE(0x11),
    METHOD_TYPE(0x15),
    METHOD_HANDLE(0x16),
    STRING(0x17),
    TYPE(0x18),
    FIELD(0x19),
    METHOD(0x1a),
    ENUM(0x1b),
    ARRAY(0x1c),
    ANNOTATION(0x1d),
    NULL(0x1e),
    BOOLEAN(0x1f);

    public final int number;

    FieldValueKind(int number) {
        this.number = number;
    }
}
