package app.core;

/** The declared type of a field as the wire sees it, with the wire type its values are written with. */
public enum LiteralType {
    /**
     * Wire types are 0 varint, 1 64-bit, 2 length-delimited, 3 start group and 5 32-bit; 4, end
     * group, is never a field's own wire type.
     */
    DOUBLE(1),
    FLOAT(5),
    INT64(0),
    UINT64(0),
    INT32(0),
    FIXED64(1),
    FIXED32(5),
    BOOL(0),
    STRING(2),
    GROUP(3),
    MESSAGE(2),
    BYTES(2),
    UINT32(0),
    ENUM(0),
    SFIXED32(5),
    SFIXED64(1),
    SINT32(0),
    SINT64(0);

    public final int wireType;

    LiteralType(int wireType) {
        this.wireType = wireType;
    }

    /** Whether repeated values of this type may be packed into one length-delimited field. */
    public boolean isPackable() {
        // Length-delimited values and groups cannot be packed: INT32 and DOUBLE can be, but
        // STRING, BYTES, MESSAGE and GROUP cannot.
        return wireType != 2 && wireType != 3;
    }
}
