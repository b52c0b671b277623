package app.core;

/**
 * The bytes of a message's unknown fields.
 */
public class ByteSequence extends ByteData {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public ByteSequence(byte[] bytes) {
        super(bytes);
    }

    /** These bytes followed by other's; an empty side gives the other unchanged. */
    public ByteSequence concat(ByteSequence other) {
        if (other.bytes.length == 0) {
            return this;
        }
        if (bytes.length == 0) {
            return other;
        }
        byte[] joined = new byte[bytes.length + other.bytes.length];
        System.arraycopy(bytes, 0, joined, 0, bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new ByteSequence(joined);
    }
}
