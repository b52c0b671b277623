package app.core;

import java.util.List;

/** Writes extension fields: each value with its tag, as its declared field type encodes it. */
public interface FieldWriter {

    /** Writes the field's value, or each element of a repeated field, tagged with its number. */
    static void writeField(ExtensionDescriptor descriptor, Object value, CodedStream output) {
        // A repeated value must be a List; each element is written as its own tagged field.
        if (descriptor.isRepeated()) {
            for (Object element : (List) value) {
                writeElement(output, descriptor.fieldType, descriptor.getNumber(), element);
            }
        } else {
            writeElement(output, descriptor.fieldType, descriptor.getNumber(), value);
        }
    }

    static void writeElement(CodedStream output, FieldType type, int number, Object value) {
        // The casts follow the declared field type, so a value of another class throws
        // ClassCastException and a null type throws.
        switch (type) {
            case DOUBLE:
                // Raw bits keep NaN payloads as they are instead of folding them into one
                // canonical NaN.
                output.writeFixed64(number, Double.doubleToRawLongBits((Double) value));
                break;
            case FLOAT:
                output.writeFixed32(number, Float.floatToRawIntBits((Float) value));
                break;
            case INT64:
                output.writeInt64(number, (Long) value);
                break;
            case UINT64:
                output.writeUInt64(number, (Long) value);
                break;
            case INT32:
                output.writeInt32(number, (Integer) value);
                break;
            case FIXED64:
            case SFIXED64:
                output.writeFixed64(number, (Long) value);
                break;
            case FIXED32:
            case SFIXED32:
                output.writeFixed32(number, (Integer) value);
                break;
            case BOOL:
                // Wire type 0 is varint; the bool follows as a single varint of 0 or 1.
                output.writeTag(number, 0);
                output.writeRawVarint32((Boolean) value ? 1 : 0);
                break;
            case STRING:
                // A string value may already be encoded bytes, which are written as they are.
                if (value instanceof ByteData) {
                    output.writeBytes(number, (ByteData) value);
                } else {
                    output.writeString(number, (String) value);
                }
                break;
            case GROUP:
                // A group is framed by start and end tags instead of a length.
                output.writeTag(number, 3);
                if (value instanceof LiteMessage) {
                    ((LiteMessage) value).writeTo(output);
                } else {
                    ((SerializableMessage) value).writeTo(output);
                }
                output.writeTag(number, 4);
                break;
            case MESSAGE:
                // Extensions of lite messages hold lite messages.
                if (value instanceof LiteMessage) {
                    output.writeMessage(number, (LiteMessage) value);
                } else {
                    output.writeMessage(number, (SerializableMessage) value);
                }
                break;
            case BYTES:
                output.writeBytes(number, (ByteData) value);
                break;
            case UINT32:
                output.writeUInt32(number, (Integer) value);
                break;
            case ENUM:
                // An enum may come as its value object or as a bare number.
                output.writeEnum(number, value instanceof EnumValueInfo ? ((EnumValueInfo) value).getNumber() : (Integer) value);
                break;
            case SINT32: {
                int n = (Integer) value;
                // ZigZag maps small negatives to small unsigned values: -1 becomes 1, 1 becomes 2,
                // -2 becomes 3.
                output.writeUInt32(number, (n << 1) ^ (n >> 31));
                break;
            }
            case SINT64: {
                long n = (Long) value;
                // The arithmetic shift by 63 spreads the sign bit across the word, as the shift by
                // 31 does above.
                output.writeUInt64(number, (n << 1) ^ (n >> 63));
                break;
            }
        }
    }
}
