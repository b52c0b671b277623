package app.core;

import java.util.List;
import java.util.Map;

/**
 * The extension fields of a message, kept sorted by field: the first ones in an array, the rest
 * in an overflow map.
 */
public class ExtensionFieldSet {
    public final HybridSortedMap fields;
    public boolean immutable;

    public ExtensionFieldSet() {
        // The first 16 fields by number go in the array part.
        this(16);
    }

    public ExtensionFieldSet(int arraySize) {
        this.fields = new HybridSortedMap(arraySize, null);
    }

    /** After this the set and its map reject every change; a second call does nothing. */
    public void makeImmutable() {
        // The guard makes a second call a no-op.
        if (!this.immutable) {
            this.fields.makeImmutable();
            this.immutable = true;
        }
    }

    /**
     * Whether an entry's message values have their required fields set; values of other types
     * always are. A repeated message field is checked element by element.
     */
    public static boolean isEntryInitialized(Map.Entry entry) {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
        // Only message values can lack required fields.
        if (descriptor.getJavaType() != JavaKind.MESSAGE) {
            return true;
        }
        if (descriptor.isRepeated()) {
            // An empty repeated field counts as initialized.
            for (Object element : (List) entry.getValue()) {
                if (!((ParsedMessage) element).isInitialized()) {
                    return false;
                }
            }
            return true;
        }
        return ((ParsedMessage) entry.getValue()).isInitialized();
    }

    /** The encoded size of a field: its tag and value, or of each element of a repeated field. */
    public static int computeFieldSize(FieldKey key, Object value) {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) key;
        if (!descriptor.isRepeated()) {
            return computeElementSize(descriptor.fieldType, descriptor.getNumber(), value);
        }
        int size = 0;
        // Each element carries its own tag, and no packed form is used. An empty list has size 0.
        for (Object element : (List) value) {
            size += computeElementSize(descriptor.fieldType, descriptor.getNumber(), element);
        }
        return size;
    }

    /** The size of one tagged value, as FieldWriter.writeElement writes it. */
    public static int computeElementSize(FieldType type, int number, Object value) {
        int tag = CodedStream.computeTagSize(number);
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                // Fixed 64-bit values always take 8 bytes after the tag.
                return tag + 8;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return tag + 4;
            case INT64:
            case UINT64:
                return CodedStream.computeInt64Size(number, (Long) value);
            case INT32:
                return CodedStream.computeInt32Size(number, (Integer) value);
            case BOOL:
                // A bool is one varint byte, since it is 0 or 1.
                return tag + 1;
            case STRING:
                // A string may still hold the raw ByteData it was read as; it is then sized as
                // bytes.
                return value instanceof ByteData
                        ? tag + CodedStream.computeBytesSizeNoTag((ByteData) value)
                        : CodedStream.computeStringSize(number, (String) value);
            // The start and end tags share the field number, so they have the same size.
            case GROUP:
                // Framed by a start and an end tag.
                return tag * 2 + (value instanceof LiteMessage ? ((LiteMessage) value).getSerializedSize() : ((SerializableMessage) value).getSerializedSize());
            case MESSAGE:
                // Extensions of lite messages hold lite messages.
                return value instanceof LiteMessage
                        ? CodedStream.computeMessageSize(number, (LiteMessage) value)
                        : CodedStream.computeMessageSize(number, (SerializableMessage) value);
            case BYTES:
                return tag + CodedStream.computeBytesSizeNoTag((ByteData) value);
            case UINT32:
                return tag + CodedStream.computeUInt32SizeNoTag((Integer) value);
            case ENUM:
                return CodedStream.computeEnumSize(number,
                        value instanceof EnumValueInfo ? ((EnumValueInfo) value).getNumber() : (Integer) value);
            case SINT32: {
                int n = (Integer) value;
                // Zigzag encoding keeps small negatives small: -1 becomes 1, 1 becomes 2 and -2
                // becomes 3.
                return tag + CodedStream.computeUInt32SizeNoTag((n << 1) ^ (n >> 31));
            }
            // Every remaining type is sized as a zigzag 64-bit value, so its value must be a Long.
            default: {
                long n = (Long) value;
                return tag + CodedStream.computeUInt64SizeNoTag((n << 1) ^ (n >> 63));
            }
        }
    }
}
