/*
 * Adapts a CodedOutput2 to the FieldWriter interface, turning per-field calls into tag and payload
 * writes. Repeated numeric fields are written either packed, as one length-delimited record whose
 * byte length is computed in a first pass and whose elements follow untagged, or unpacked, with
 * one tagged record per element. The constructor links the output back to this writer, and
 * writeGroup depends on that link so a schema can write nested fields through the same writer.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

/** Implementation of {@link FieldWriter} on top of a {@link CodedOutput2}. */
public final class FieldWriter2 implements FieldWriter {
    /**
     * All writes go to this single output; the writer keeps no buffering of its own.
     */
    public final CodedOutput2 output;

    public FieldWriter2(CodedOutput2 output) {
        Charset charset = CharsetHolder.CHARSET;
        this.output = output;
        // Registers this writer on the output, so code that holds only the output (as writeGroup's
        // schema call does) reaches this writer.
        output.writer = this;
    }

    public final void writeBytesOrMessage(int fieldNumber, Object value) throws IOException {
        // Raw byte input is written as an unparsed message-set extension, and anything else must
        // be a SerializableMessage or the cast throws ClassCastException.
        if (value instanceof CodedInput3) {
            output.writeRawMessageSetExtension(fieldNumber, (CodedInput3) value);
        } else {
            output.writeMessageSetExtension(fieldNumber, (SerializableMessage) value);
        }
    }

    public void writeMessage(int number, Object value, Schema2 schema) throws IOException {
        output.writeMessage(number, (SerializableMessage) value, schema);
    }

    @Deprecated
    public void writeStartGroup(int fieldNumber) throws IOException {
        // Wire type 3 opens a group; writeEndGroup closes it with wire type 4 under the same field
        // number, so calls must be paired.
        output.writeTag(fieldNumber, 3);
    }

    @Deprecated
    public void writeEndGroup(int fieldNumber) throws IOException {
        output.writeTag(fieldNumber, 4);
    }

    public void writeInt64List(int fieldNumber, List<Long> value, boolean packed)
            throws IOException {
        if (packed) {

            // Wire type 2 marks a length-delimited record; with packed set, an empty list still
            // produces this tag and a zero length, while the unpacked path writes nothing.
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;

            // The length prefix must come before the elements, so the varint size of every element
            // is summed first; the list is read twice and must not change between the passes.
            for (int i = 0; i < value.size(); i++) {
                long element = value.get(i);
                dataSize += CodedOutput2.computeUInt64SizeNoTag(element);
            }

            output.writeUInt32NoTag(dataSize);
            for (int i = 0; i < value.size(); i++) {
                long element = value.get(i);
                output.writeUInt64NoTag(element);
            }

        } else {
            // Unpacked mode repeats the field tag before every element.
            for (int i = 0; i < value.size(); i++) {
                long element = value.get(i);
                output.writeUInt64(fieldNumber, element);
            }
        }
    }

    public void writeFixed32List(int fieldNumber, List<Integer> value, boolean packed)
            throws IOException {
        if (packed) {

            output.writeTag(fieldNumber, 2);
            int dataSize = 0;

            // every fixed32 element takes four bytes
            for (int i = 0; i < value.size(); i++) {
                value.get(i).intValue();
                Logger logger = CodedOutput2.logger;
                dataSize += 4;
            }

            output.writeUInt32NoTag(dataSize);
            for (int i = 0; i < value.size(); i++) {
                int element = value.get(i);
                output.writeFixed32NoTag(element);
            }

        } else {
            for (int i = 0; i < value.size(); i++) {
                int element = value.get(i);
                output.writeFixed32(fieldNumber, element);
            }
        }
    }

    public void writeFixed64List(int fieldNumber, List<Long> value, boolean packed)
            throws IOException {
        if (packed) {

            output.writeTag(fieldNumber, 2);
            int dataSize = 0;

            // every fixed64 element takes eight bytes
            for (int i = 0; i < value.size(); i++) {
                value.get(i).longValue();
                Logger logger = CodedOutput2.logger;
                dataSize += 8;
            }

            output.writeUInt32NoTag(dataSize);
            for (int i = 0; i < value.size(); i++) {
                long element = value.get(i);
                output.writeFixed64NoTag(element);
            }

        } else {
            for (int i = 0; i < value.size(); i++) {
                long element = value.get(i);
                output.writeFixed64(fieldNumber, element);
            }
        }
    }

    public void writeSInt32(int fieldNumber, int value) throws IOException {
        // The zigzag-encoded value is written through the unsigned varint path rather than as a
        // plain signed int.
        output.writeUInt32(fieldNumber, CodedOutput2.encodeZigZag32(value));
    }

    public void writeSInt64(int fieldNumber, long value) throws IOException {
        output.writeUInt64(fieldNumber, CodedOutput2.encodeZigZag64(value));
    }

    public void writeBytesList(int fieldNumber, List<CodedInput3> value) throws IOException {
        // Byte strings have no packed form, so each element is written with its own tag.
        for (int i = 0; i < value.size(); i++) {
            output.writeBytes(fieldNumber, value.get(i));
        }
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutput2 output = this.output;
        Objects.requireNonNull(output);
        // The raw bit pattern keeps NaN payloads unchanged, and the value is sent as four fixed
        // bytes under the field number.
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeGroup(int fieldNumber, Object value, Schema2 schema) throws IOException {
        output.writeTag(fieldNumber, 3);
        // The nested fields go through output.writer, which the constructor set to this writer,
        // between the start and end group tags.
        schema.writeTo((SerializableMessage) value, output.writer);
        output.writeTag(fieldNumber, 4);
    }
}
