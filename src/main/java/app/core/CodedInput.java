package app.core;

/**
 * Reads protocol-buffer wire data. A pushed limit confines reads to a length-delimited part;
 * after reading it, the caller restores the returned old limit (popLimit, or by setting
 * currentLimit and recomputing).
 */
public abstract class CodedInput {
    // Limit counted in bytes from the start; Integer.MAX_VALUE means no limit.
    public int currentLimit = Integer.MAX_VALUE;

    // The next tag, or 0 at the end of the input.
    public abstract int readTag() throws java.io.IOException;

    // Skips the field of the tag just read; false for an end-group tag.
    public abstract boolean skipField(int tag) throws java.io.IOException;

    public abstract int readRawVarint32() throws java.io.IOException;

    public abstract long readRawVarint64() throws java.io.IOException;

    public abstract int readInt32() throws java.io.IOException;

    public abstract long readInt64() throws java.io.IOException;

    public abstract int readEnum() throws java.io.IOException;

    public abstract boolean readBool() throws java.io.IOException;

    public abstract int readFixed32() throws java.io.IOException;

    public abstract long readFixed64() throws java.io.IOException;

    public abstract String readString() throws java.io.IOException;

    public abstract CodedInput3 readBytes() throws java.io.IOException;

    // Returns the old limit.
    public abstract int pushLimit(int byteLimit);

    public abstract void popLimit(int oldLimit);

    // Brings the readable end in line with currentLimit.
    public abstract void recomputeLimit();

    // -1 when there is no limit.
    public abstract int getBytesUntilLimit();

    /**
     * Same as getBytesUntilLimit, so -1 still means no limit is set.
     */
    public int bytesUntilLimit() {
        return getBytesUntilLimit();
    }

    public void recomputeBufferSizeAfterLimit() {
        recomputeLimit();
    }

    /**
     * Same varint as the raw read; values above 2^31-1 come back negative.
     */
    public int readUInt32() throws java.io.IOException {
        return readRawVarint32();
    }

    /** Reads a length-delimited embedded message and merges it into builder. */
    public void readMessage(CodedMergeable builder, ExtensionRegistry registry) throws java.io.IOException {
        // The length prefix is read first and bounds everything the builder reads.
        int length = readRawVarint32();
        // Returns the outer limit, which popLimit must get back unchanged.
        int oldLimit = pushLimit(length);
        builder.mergeFrom(this, registry);
        // Skipped when the merge throws, so the inner limit stays in force.
        popLimit(oldLimit);
    }

    /** Reads a length-delimited embedded options message and merges it into builder. */
    public void readMessageInto(OptionsBuilder builder, ExtensionLookup registry) throws java.io.IOException {
        int length = readRawVarint32();
        int oldLimit = pushLimit(length);
        builder.mergeFromStream(this, registry);
        popLimit(oldLimit);
    }

    /** Reads a length-delimited map entry (key field 1, value field 2) with the entry's parser. */
    public ParsedMapEntry readMapEntry(EntryParser parser, ExtensionLookup registry) throws java.io.IOException {
        // A map entry is length-delimited like a message, so the same push and pop applies.
        int length = readRawVarint32();
        int oldLimit = pushLimit(length);
        ParsedMapEntry entry = parser.parse(this, registry);
        popLimit(oldLimit);
        return entry;
    }

    /** Reads a length-delimited embedded message with parser. */
    public Object readMessage(Parser parser, ExtensionRegistry registry) throws java.io.IOException {
        // Unlike the overloads above, this leaves limit handling to MessageSchema2.
        return MessageSchema2.readMessage(this, parser, registry);
    }
}
