package app.core;

/** The bytes a parser reads a message from (protobuf's ByteString as the parsers take it). */
public class ByteInput extends CodedInput3 {
    public ByteInput(byte[] bytes) {
        super(bytes);
    }
}
