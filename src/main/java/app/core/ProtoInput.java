package app.core;

/** The encoded input a MessageParserBase reads a message from: a coded reader over the bytes. */
public class ProtoInput {
    public final CodedInput input;

    public ProtoInput(CodedInput input) {
        this.input = input;
    }

    /** The input over the whole of data. */
    public static ProtoInput of(byte[] data) {
        // Spans offset 0 to data.length; a null array throws before any reading.
        return new ProtoInput(new ByteArrayReader(data, 0, data.length, false, null));
    }
}
