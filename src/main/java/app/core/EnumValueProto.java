package app.core;

/**
 * One value of a declared enum as a descriptor message: its name (field 1), number (field 2) and
 * options (field 3). bitField0_ marks the set fields: 1 name, 2 number, 4 options.
 */
public final class EnumValueProto extends MessageType implements MessageLite {
    public static final EnumValueProto DEFAULT_INSTANCE = new EnumValueProto();

    public int bitField0_;
    /** A String, or the raw bytes read from the wire until first read as text. */
    public Object name_ = "";
    public int number_;
    public MessageFactory options_;
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public EnumValueProto() {
    }

    /** Made by a builder, which then copies in the fields it has set; the unknown fields come along. */
    public EnumValueProto(EntryBuilder2 builder, Object unused) {
        // Only the unknown fields are taken here; values and presence bits stay at defaults until
        // the builder copies them and calls setBitField.
        this.unknownFields = builder.unknownFields;
    }

    public static EnumValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Sets the presence bits of a built message. */
    public static void setBitField(EnumValueProto message, int bits) {
        message.bitField0_ = bits;
    }

    public boolean hasName() {
        // Bits combine, e.g. bitField0_ 5 (1 | 4) means name and options are set but not number.
        return (bitField0_ & 0x1) != 0;
    }

    public String getName() {
        // name_ may still hold raw bytes; FieldProto.text turns it into a String.
        return FieldProto.text(name_);
    }

    public boolean hasNumber() {
        return (bitField0_ & 0x2) != 0;
    }

    public int getNumber() {
        // Gives 0 when no number was set; hasNumber tells that apart from an explicit 0.
        return number_;
    }

    public boolean hasOptions() {
        return (bitField0_ & 0x4) != 0;
    }

    /** The options, or their default instance when none are set. */
    public MessageFactory getOptions() {
        return options_ == null ? MessageFactory.getDefaultInstance() : options_;
    }

    /** Only set options can make the message uninitialized. */
    public final boolean isInitialized() {
        // Without options set the message is initialized, e.g. bitField0_ 3 gives true whatever
        // options_ holds.
        return !hasOptions() || getOptions().isInitialized();
    }

    public EmptyUnknownFields getUnknownFields() {
        return unknownFields;
    }
}
