package app.core;

import java.io.IOException;

/**
 * Base of messages and of the builders typed by the descriptor and builder they make. Messages
 * keep their computed serialized size (-1 until computed) and hash code (0 until computed).
 */
public class BaseMessage<T, U> {
    /**
     * -1 marks a size not yet computed, since 0 is a real size for an empty message.
     */
    public int memoizedSize = -1;
    public int memoizedHashCode;
    public int kind;

    public BaseMessage() {
    }

    public BaseMessage(int kind) {
        this.kind = kind;
    }

    /** This builder typed as its own class, so chained calls keep the subclass. */
    public BaseMessage self() {
        return this;
    }

    /**
     * Copies a field this message does not know, tag included, from the input to the unknown-field
     * output. Returns false for an end-group tag, which ends the enclosing group.
     */
    public boolean parseUnknownField(CodedInput input, CodedStream unknownOutput, ExtensionRegistry registry, int tag) throws IOException {
        return copyUnknownField(input, unknownOutput, tag);
    }

    /** The copy that parseUnknownField makes; lite messages outside this base share it. */
    public static boolean copyUnknownField(CodedInput input, CodedStream unknownOutput, int tag) throws IOException {
        // The low three bits of a tag give the wire type and the bits above give the field number.
        switch (tag & 7) {
            case 0:
                long varint = input.readRawVarint64();
                unknownOutput.writeRawVarint32(tag);
                unknownOutput.writeRawVarint64(varint);
                return true;
            case 1:
                long fixed64 = input.readFixed64();
                unknownOutput.writeRawVarint32(tag);
                unknownOutput.writeFixed64NoTag(fixed64);
                return true;
            case 2:
                CodedInput3 bytes = input.readBytes();
                unknownOutput.writeRawVarint32(tag);
                // The length is written again before the bytes, so the copied field stays readable
                // on its own.
                unknownOutput.writeRawVarint32(bytes.size());
                unknownOutput.writeRawBytes(bytes);
                return true;
            case 3:
                unknownOutput.writeRawVarint32(tag);
                // Copies the group's fields up to its end-group tag (same field number, type 4).
                int next;
                do {
                    next = input.readTag();
                } while (next != 0 && copyUnknownField(input, unknownOutput, next));
                // The end-group tag was read but not copied, so it is rebuilt from the start tag:
                // start tag 19 (field 2, type 3) gives 20.
                unknownOutput.writeRawVarint32((tag & ~7) | 4);
                return true;
            case 4:
                // The end-group tag is not written here; the group case above writes it for its
                // caller.
                return false;
            case 5:
                int fixed32 = input.readFixed32();
                unknownOutput.writeRawVarint32(tag);
                unknownOutput.writeFixed32NoTag(fixed32);
                return true;
            default:
                // Wire types 6 and 7 are not defined, so their tags cannot be copied.
                throw new MessageParseException(new IOException("Protocol message tag had invalid wire type."));
        }
    }
}
