package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Builder of the method options message. The message declares no fields of its own, so all it
 * keeps is the unknown fields it reads or merges.
 */
public class OptionsBuilder implements MessageAccessor {
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public OptionsBuilder mergeFrom(MethodOptionsMessage other) {
        // Merging the default instance changes nothing.
        if (other != MethodOptionsMessage.getDefaultInstance()) {
            unknownFields = unknownFields.concat(other.unknownFields);
        }
        return this;
    }

    /**
     * Reads fields until the end of input or an end-group tag: varints are kept as unknown fields,
     * other wire types are skipped.
     */
    public OptionsBuilder mergeFromStream(CodedInput input, ExtensionLookup extensionRegistry) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input ended.
            if (tag == 0) {
                return this;
            }
            // The low three bits of the tag are the wire type, and 0 is varint. The tag is written
            // back with the value so the kept bytes form a whole field. For example, tag 8 with
            // value 150 is kept as 08 96 01.
            if ((tag & 7) == 0) {
                long value = input.readRawVarint64();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                writeVarint(out, tag);
                writeVarint(out, value);
                // Each field read is appended after those already kept, so the kept bytes stay in
                // read order.
                unknownFields = unknownFields.concat(new EmptyUnknownFields(out.toByteArray()));
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    /** The message with what was read so far; the message has no required fields to check. */
    public MethodOptionsMessage buildPartial() {
        MethodOptionsMessage result = new MethodOptionsMessage();
        result.unknownFields = unknownFields;
        return result;
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Seven bits per byte, lowest group first, with the high bit set on every byte but the
        // last. The unsigned shift makes a negative value end after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
