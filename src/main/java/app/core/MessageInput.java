package app.core;

/** The input a message parser reads from: a coded input that reads through another one. */
public class MessageInput extends CodedInput {
    public final CodedInput in;

    public MessageInput(CodedInput in) {
        this.in = in;
    }

    /** A message input over the bytes. */
    public static MessageInput of(byte[] data) {
        // Reads the whole array, from offset 0 up to its length.
        return new MessageInput(new ByteArrayReader(data, 0, data.length, false, null));
    }

    @Override
    public int readTag() throws java.io.IOException {
        // Every call goes straight to the wrapped input, so the two share one position and one set
        // of limits.
        return in.readTag();
    }

    @Override
    public boolean skipField(int tag) throws java.io.IOException {
        // A false from the wrapped input, which ends the message, is passed on unchanged.
        return in.skipField(tag);
    }

    @Override
    public int readRawVarint32() throws java.io.IOException {
        return in.readRawVarint32();
    }

    @Override
    public long readRawVarint64() throws java.io.IOException {
        return in.readRawVarint64();
    }

    @Override
    public int readInt32() throws java.io.IOException {
        return in.readInt32();
    }

    @Override
    public long readInt64() throws java.io.IOException {
        return in.readInt64();
    }

    @Override
    public int readEnum() throws java.io.IOException {
        return in.readEnum();
    }

    @Override
    public boolean readBool() throws java.io.IOException {
        return in.readBool();
    }

    @Override
    public int readFixed32() throws java.io.IOException {
        return in.readFixed32();
    }

    @Override
    public long readFixed64() throws java.io.IOException {
        return in.readFixed64();
    }

    @Override
    public String readString() throws java.io.IOException {
        return in.readString();
    }

    @Override
    public CodedInput3 readBytes() throws java.io.IOException {
        return in.readBytes();
    }

    @Override
    public int pushLimit(int byteLimit) {
        // The limit is pushed on the wrapped input; popLimit must later get back the value
        // returned here.
        return in.pushLimit(byteLimit);
    }

    @Override
    public void popLimit(int oldLimit) {
        in.popLimit(oldLimit);
    }

    @Override
    public void recomputeLimit() {
        // Limits live on the wrapped input, so the recomputation happens there.
        in.recomputeLimit();
    }

    @Override
    public int getBytesUntilLimit() {
        return in.getBytesUntilLimit();
    }
}
