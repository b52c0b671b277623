package app.core;

/** The parser of DataMessage: a builder from the default instance reads the input. */
public class DefaultInstanceBasedParser3 extends MessageParser3<DataMessage> {
    @Override
    public DataMessage parseFrom(ByteArrayReader input, ExtensionRegistry2 registry) throws ParseException3 {
        // buildPartial returns the message even when required fields are missing.
        return DataMessage.newBuilder().mergeFrom(input, registry).buildPartial();
    }

    @Override
    public DataMessage parse(CodedInput3 bytes, ExtensionRegistry2 registry) throws ParseException3 {
        byte[] data = bytes.toByteArray();
        // The whole array is read, from offset 0 to its length.
        return parseFrom(new ByteArrayReader(data, 0, data.length, false, null), registry);
    }

    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 registry) {
        // input is cast, so a CodedInput2 that is not a ByteArrayReader throws ClassCastException.
        return parseFrom((ByteArrayReader) input, registry);
    }
}
