package app.core;

/** Reads one value of a scalar field type from the wire. */
public class PrimitiveReader {

    /**
     * The value as its Java form: Double, Float, Long, Integer, Boolean, String or bytes (enums as
     * their Integer number). Groups and messages are not scalars and are refused.
     */
    public static Object readValue(CodedInput2 input, LiteralType type, FieldDesc field) throws java.io.IOException {
        switch (type) {
            case DOUBLE:
                return input.readDouble();
            case FLOAT:
                return input.readFloat();
            case INT64:
            // UINT64 is read like INT64 into a long, so a value above Long.MAX_VALUE comes back
            // negative.
            case UINT64:
                return input.readInt64();
            case INT32:
                return input.readInt32();
            case FIXED64:
                return input.readFixed64();
            case FIXED32:
                return input.readFixed32();
            case BOOL:
                return input.readBool();
            case STRING:
                // A string that is not valid UTF-8 is refused here rather than read.
                return input.readStringRequireUtf8();
            case BYTES:
                return input.readBytes();
            case UINT32:
                return input.readUInt32();
            case ENUM:
                // Enums come back as their raw number.
                return input.readEnum();
            case SFIXED32:
                return input.readSFixed32();
            case SFIXED64:
                return input.readSFixed64();
            case SINT32:
                return input.readSInt32();
            case SINT64:
                return input.readSInt64();
            // GROUP, MESSAGE and any other type not listed above end here.
            default:
                throw new IllegalArgumentException("readValue() cannot handle nested or grouped messages: " + type);
        }
    }
}
