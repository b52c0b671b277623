package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * The fields of a message that its schema does not name, by field number, each with the values
 * read for it: varints, fixed32, fixed64, length-delimited bytes and groups. They are written
 * back after the known fields, in field number order.
 */
public final class UnknownFields {
    /**
     * Shared empty value, returned by the builder when it has no fields.
     */
    public static final UnknownFields EMPTY = new UnknownFields(new TreeMap<>());

    public final Map<Integer, ValueList> fields;

    public UnknownFields(TreeMap<Integer, ValueList> fields) {
        // Wrapped, not copied: the caller must not change the TreeMap after passing it.
        this.fields = Collections.unmodifiableMap(fields);
    }

    public static UnknownFieldsBuilder newBuilder() {
        return new UnknownFieldsBuilder();
    }

    public int getSerializedSize() {
        int size = 0;
        for (Map.Entry<Integer, ValueList> e : fields.entrySet()) {
            int number = e.getKey();
            ValueList field = e.getValue();
            for (Long v : field.longValues) {
                // A varint takes 1 to 10 bytes; field 1 holding 300 is 1 tag byte plus 2.
                size += CodedStream.computeTagSize(number) + CodedStream.computeUInt64SizeNoTag(v);
            }
            for (Integer v : field.intValues) {
                // A fixed32 is always four bytes after the tag.
                size += CodedStream.computeTagSize(number) + 4;
            }
            for (Long v : field.wideValues) {
                // A fixed64 is always eight bytes after the tag.
                size += CodedStream.computeTagSize(number) + 8;
            }
            for (CodedInput3 v : field.inputValues) {
                // The length prefix plus the bytes themselves.
                size += CodedStream.computeTagSize(number) + CodedStream.computeBytesSizeNoTag(v);
            }
            // A group is its fields between a start tag and an end tag.
            for (Object group : field.nestedValues) {
                // Start and end tags differ only in wire type, so both take the same size.
                size += 2 * CodedStream.computeTagSize(number) + ((UnknownFields) group).getSerializedSize();
            }
        }
        return size;
    }

    /** The size in message-set form, where only length-delimited values are kept, as extensions. */
    public int getSerializedSizeAsMessageSet() {
        int size = 0;
        for (Map.Entry<Integer, ValueList> e : fields.entrySet()) {
            for (CodedInput3 v : e.getValue().inputValues) {
                // An item group (field 1) holding the type id (field 2) and the message bytes (field 3).
                size += 2 * CodedStream.computeTagSize(1)
                        + CodedStream.computeTagSize(2) + CodedStream.computeUInt32SizeNoTag(e.getKey())
                        + CodedStream.computeTagSize(3) + CodedStream.computeBytesSizeNoTag(v);
            }
        }
        return size;
    }

    public void writeTo(CodedOutput2 output) {
        // Each number's values go out grouped by wire type, not in read order; the sizes above
        // follow the same grouping.
        for (Map.Entry<Integer, ValueList> e : fields.entrySet()) {
            int number = e.getKey();
            ValueList field = e.getValue();
            for (Long v : field.longValues) {
                // Unsigned varint, matching computeUInt64SizeNoTag in the size.
                output.writeUInt64(number, v);
            }
            for (Integer v : field.intValues) {
                output.writeFixed32(number, v);
            }
            for (Long v : field.wideValues) {
                output.writeFixed64(number, v);
            }
            for (CodedInput3 v : field.inputValues) {
                output.writeBytes(number, v);
            }
            for (Object group : field.nestedValues) {
                // Wire type 3 starts the group and 4 ends it, both under the same number.
                output.writeTag(number, 3);
                ((UnknownFields) group).writeTo(output);
                output.writeTag(number, 4);
            }
        }
    }

    public void writeAsMessageSet(CodedOutput2 output) {
        for (Map.Entry<Integer, ValueList> e : fields.entrySet()) {
            for (CodedInput3 v : e.getValue().inputValues) {
                // Start tag of item 1, type id, message bytes, end tag; sizes match
                // getSerializedSizeAsMessageSet.
                output.writeTag(1, 3);
                output.writeUInt32(2, e.getKey());
                output.writeBytes(3, v);
                output.writeTag(1, 4);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnknownFields && fields.equals(((UnknownFields) o).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
