package app.core;

/**
 * The bytes of a message's unknown fields.
 */
public class ByteSequence extends ByteData {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public ByteSequence(byte[] bytes) {
        super(bytes);
    }
}
