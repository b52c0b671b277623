package app.core;

/** Sizes and writes one field of a map entry (its key or its value), by the field's kind. */
public final class Sizer {
    public static final Sizer INSTANCE = new Sizer();

    private Sizer() {
    }

    /** The bytes the field takes, tag included. */
    public static int sizeOf(FieldKind kind, int number, Object value) {
        // Only int32, enum and message fields are handled; any other kind throws
        // IllegalArgumentException.
        switch (kind) {
            case INT32:
                // The value must be an Integer; any other type throws ClassCastException.
                return CodedStream.computeInt32Size(number, (Integer) value);
            case ENUM:
                return CodedStream.computeEnumSize(number, (Integer) value);
            case MESSAGE:
                // Serializes the whole message just to learn its byte length.
                return CodedStream.computeMessageSize(number, ((Message2) value).toByteString().size());
            default:
                throw new IllegalArgumentException("A map field cannot be of kind " + kind);
        }
    }

    public static void writeField(CodedOutput output, FieldKind kind, int number, Object value) {
        // Handles the same kinds as sizeOf, so the computed size matches the bytes actually
        // written.
        switch (kind) {
            case INT32:
                output.writeInt32(number, (Integer) value);
                return;
            case ENUM:
                output.writeEnum(number, (Integer) value);
                return;
            case MESSAGE:
                // A message is written as the length-delimited bytes of its serialized form.
                output.writeBytes(number, ((Message2) value).toByteString());
                return;
            default:
                throw new IllegalArgumentException("A map field cannot be of kind " + kind);
        }
    }
}
