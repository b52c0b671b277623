package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The wire encoding of fields: a repeated field is written as one tagged element per value. */
public class FieldCodec {

    /** The wire type a field of the type is written with: length-delimited when packed. */
    public static int wireTypeFor(LiteralType type, boolean packed) {
        // Packed values share one length-delimited field, wire type 2, whatever their element
        // type.
        return packed ? 2 : type.wireType;
    }

    /** The bytes the field takes with its tags, all its values counted. */
    public static int computeFieldSize(FieldInfo field, Object value) {
        // A repeated value must be a List. An empty list takes 0 bytes and writes nothing.
        if (field.isRepeated()) {
            int size = 0;
            for (Object element : (List) value) {
                size += computeElementSize(field.getLiteralType(), field.getNumber(), element);
            }
            return size;
        }
        return computeElementSize(field.getLiteralType(), field.getNumber(), value);
    }

    public static void writeField(FieldInfo field, Object value, CodedOutput2 output) throws IOException {
        if (field.isRepeated()) {
            for (Object element : (List) value) {
                writeElement(output, field.getLiteralType(), field.getNumber(), element);
            }
        } else {
            writeElement(output, field.getLiteralType(), field.getNumber(), value);
        }
    }

    public static int computeElementSize(LiteralType type, int number, Object value) {
        int tagSize = CodedStream.computeTagSize(number);
        if (type == LiteralType.GROUP) {
            BuildableType message = (BuildableType) value;
            // A group has a start tag and an end tag but no length prefix, hence twice the tag
            // size.
            return tagSize * 2 + WireFieldParser.computeSerializedSize(message, message.getAllFields());
        }
        return tagSize + computeElementSizeNoTag(type, value);
    }

    public static int computeElementSizeNoTag(LiteralType type, Object value) {
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return 8;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return 4;
            case BOOL:
                return 1;
            case INT64:
            case UINT64:
                // Varint of all 64 bits, so a negative value takes ten bytes.
                return CodedStream.computeRawVarint64Size((Long) value);
            case INT32:
                // Sized as a signed int32, unlike UINT32 below, which sizes the same bits as
                // unsigned.
                return CodedStream.computeInt32Size((Integer) value);
            case UINT32:
                return CodedStream.computeUInt32SizeNoTag((Integer) value);
            case SINT32:
                // ZigZag first so that small negatives stay short: -1 becomes 1, and 1 becomes 2.
                return CodedStream.computeUInt32SizeNoTag(zigZag32((Integer) value));
            case SINT64:
                return CodedStream.computeRawVarint64Size(zigZag64((Long) value));
            case ENUM:
                return CodedStream.computeInt32Size(enumNumber(value));
            case STRING: {
                // The length counts UTF-8 bytes, not chars: "é" counts 2.
                int length = ((String) value).getBytes(StandardCharsets.UTF_8).length;
                return CodedStream.computeLengthSize(length) + length;
            }
            case BYTES:
                return CodedStream.computeBytesSizeNoTag((ByteData) value);
            case MESSAGE: {
                BuildableType message = (BuildableType) value;
                int length = WireFieldParser.computeSerializedSize(message, message.getAllFields());
                // A nested message is prefixed by its byte length. That size is computed again
                // when the message is written.
                return CodedStream.computeLengthSize(length) + length;
            }
            default:
                throw new IllegalArgumentException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }

    public static void writeElement(CodedOutput2 output, LiteralType type, int number, Object value) throws IOException {
        switch (type) {
            case GROUP: {
                BuildableType message = (BuildableType) value;
                // Wire type 3 opens the group and wire type 4 closes it, both under the same field
                // number.
                output.writeTag(number, 3);
                WireFieldParser.writeFields(message, message.getAllFields(), output, false);
                output.writeTag(number, 4);
                return;
            }
            case MESSAGE: {
                BuildableType message = (BuildableType) value;
                output.writeTag(number, 2);
                // The length precedes the fields, so the message is sized before its fields are
                // written.
                output.writeUInt32NoTag(WireFieldParser.computeSerializedSize(message, message.getAllFields()));
                WireFieldParser.writeFields(message, message.getAllFields(), output, false);
                return;
            }
            case STRING:
                output.writeString(number, (String) value);
                return;
            case BYTES:
                output.writeBytes(number, (ByteData) value);
                return;
            default:
                break;
        }
        // The remaining types share one tag with their own wire type, followed by the bare value.
        output.writeTag(number, type.wireType);
        switch (type) {
            case DOUBLE:
                // Raw bits keep NaN payloads unchanged.
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                break;
            case FLOAT:
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                break;
            case FIXED64:
            case SFIXED64:
                output.writeFixed64NoTag((Long) value);
                break;
            case FIXED32:
            case SFIXED32:
                output.writeFixed32NoTag((Integer) value);
                break;
            case BOOL:
                // One byte, 1 or 0, matching the fixed size of 1 counted for BOOL.
                output.writeRawByte((Boolean) value ? 1 : 0);
                break;
            case INT64:
            case UINT64:
                output.writeUInt64NoTag((Long) value);
                break;
            case INT32:
                output.writeInt32NoTag((Integer) value);
                break;
            case UINT32:
                output.writeUInt32NoTag((Integer) value);
                break;
            case SINT32:
                output.writeUInt32NoTag(zigZag32((Integer) value));
                break;
            case SINT64:
                output.writeUInt64NoTag(zigZag64((Long) value));
                break;
            case ENUM:
                output.writeInt32NoTag(enumNumber(value));
                break;
            default:
                throw new IllegalArgumentException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }

    /** An enum value's number: the value itself when it is a number, else its descriptor's. */
    public static int enumNumber(Object value) {
        // Takes either a plain number or an enum value descriptor.
        return value instanceof Integer ? (Integer) value : ((EnumValueDescriptor) value).getNumber();
    }

    public static int zigZag32(int n) {
        // The arithmetic shift spreads the sign, so 0, -1, 1, -2 map to 0, 1, 2, 3. Magnitude, not
        // sign, then sets the varint size.
        return (n << 1) ^ (n >> 31);
    }

    public static long zigZag64(long n) {
        // Same mapping over 64 bits: -1 becomes 1, and 1 becomes 2.
        return (n << 1) ^ (n >> 63);
    }
}
