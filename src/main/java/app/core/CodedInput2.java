package app.core;

/**
 * A wire-data reader that also reads groups, nested messages and the signed and floating forms.
 */
public abstract class CodedInput2 extends CodedInput {
    /**
     * Default cap on nested messages and groups before reading fails.
     */
    public static final int DEFAULT_RECURSION_LIMIT = 100;
    // Nesting depth of the messages and groups being read.
    public int recursionDepth;
    public int recursionLimit = DEFAULT_RECURSION_LIMIT;

    public CodedInput2(AccessMarker marker) {
    }

    public void checkRecursionLimit() {
        // With limit 100, at most 100 nested messages are open at once; the next one throws.
        if (recursionDepth >= recursionLimit) {
            throw new ParseException3("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
        }
    }

    public abstract int readVarint32();

    public abstract long readVarint64();

    public abstract int readSInt32();

    public abstract long readSInt64();

    public abstract int readSFixed32();

    public abstract long readSFixed64();

    public abstract float readFloat();

    public abstract double readDouble();

    public abstract String readStringRequireUtf8();

    public abstract boolean isAtEnd();

    public abstract int getTotalBytesRead();

    // Fails unless the last tag read was the given one (0 for the end of input).
    public abstract void checkLastTagWas(int value);

    public void checkLastTag(int value) {
        checkLastTagWas(value);
    }

    public abstract <T extends Message2> T readMessage(MessageParser3<T> parser, ExtensionRegistry2 extensionRegistry);

    /** Reads a length-delimited embedded message and merges it into builder. */
    public void readMessage(MessageBuilder2 builder, ExtensionRegistry2 extensionRegistry) throws java.io.IOException {
        int length = readRawVarint32();
        // Checked before the push, so a too-deep message fails before any of its bytes are read.
        checkRecursionLimit();
        int oldLimit = pushLimit(length);
        ++recursionDepth;
        builder.mergeFromRegistry(this, extensionRegistry);
        // The nested message must end exactly at its limit, where the tag is 0; an end-group tag
        // there fails.
        checkLastTagWas(0);
        // Depth and limit are restored only on success; an exception leaves both changed.
        --recursionDepth;
        popLimit(oldLimit);
    }

    /** Reads a length-delimited embedded message and merges it into a field builder's builder. */
    public void readMessage(MessageBuilder5 builder, ExtensionRegistry2 extensionRegistry) throws java.io.IOException {
        int length = readRawVarint32();
        checkRecursionLimit();
        int oldLimit = pushLimit(length);
        ++recursionDepth;
        builder.mergeFrom(this, extensionRegistry);
        checkLastTagWas(0);
        --recursionDepth;
        popLimit(oldLimit);
    }

    public abstract void readGroup(MessageBuilder2 builder, ExtensionRegistry2 extensionRegistry);

    public abstract void readFieldGroup(int fieldNumber, MessageBuilder2 builder, ExtensionRegistry2 extensionRegistry);
}
