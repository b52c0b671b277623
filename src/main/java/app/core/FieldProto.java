package app.core;

import java.nio.charset.StandardCharsets;

/**
 * A declared field: its number, full name and type, and whether it is reserved or repeated.
 * bitField0_ marks set fields as in FieldDescriptorBuilder.
 */
public final class FieldProto extends MessageType {
    /**
     * A shared instance in which every field keeps its initial value.
     */
    public static final FieldProto DEFAULT_INSTANCE = new FieldProto();

    public int bitField0_;
    public int number_;
    /** A String, or the raw bytes read from the wire until first read as text. */
    public Object fullName_ = "";
    public Object type_ = "";
    public boolean reserved_;
    public boolean repeated_;
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public FieldProto() {
    }

    /**
     * Takes nothing from the builder; the fields keep their defaults until set afterwards, as
     * access$7076 sets the bits.
     */
    public FieldProto(FieldDescriptorBuilder builder, Object unused) {
    }

    public static FieldProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Sets the presence bits of a built message. */
    public static void access$7076(FieldProto message, int bits) {
        // Replaces all the bits at once rather than adding to them.
        message.bitField0_ = bits;
    }

    public boolean hasNumber() {
        // Bits: 0x1 number, 0x2 fullName, 0x4 type, 0x8 reserved, 0x10 repeated.
        return (bitField0_ & 0x1) != 0;
    }

    public int getNumber() {
        return number_;
    }

    public boolean hasFullName() {
        return (bitField0_ & 0x2) != 0;
    }

    public String getFullName() {
        return text(fullName_);
    }

    public boolean hasType() {
        return (bitField0_ & 0x4) != 0;
    }

    public String getType() {
        return text(type_);
    }

    public boolean hasReserved() {
        return (bitField0_ & 0x8) != 0;
    }

    public boolean getReserved() {
        return reserved_;
    }

    public boolean hasRepeated() {
        return (bitField0_ & 0x10) != 0;
    }

    public boolean getRepeated() {
        return repeated_;
    }

    public static String text(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        // Any other value must be EmptyUnknownFields or byte[], or a ClassCastException is thrown.
        // Bytes are decoded as UTF-8.
        return value instanceof EmptyUnknownFields
                ? ((EmptyUnknownFields) value).toStringUtf8()
                : new String((byte[]) value, StandardCharsets.UTF_8);
    }

    public final boolean isInitialized() {
        // Always true; nothing is checked.
        return true;
    }

    public EmptyUnknownFields getUnknownFields() {
        return unknownFields;
    }
}
