package app.core;

import java.io.IOException;

/** The parser of BasicDataMessage: its builder reads the input. */
public class DataMessageParser extends MessageParser3<BasicDataMessage> {
    @Override
    public BasicDataMessage parseFrom(ByteArrayReader input, ExtensionRegistry2 registry) throws ParseException3 {
        try {
            // Uses buildPartial, so missing required fields do not fail the parse. An IOException
            // is turned into ParseException3.
            return new ConfigBuilder3().mergeFrom(input, registry).buildPartial();
        } catch (IOException e) {
            throw new ParseException3(e);
        }
    }

    @Override
    public BasicDataMessage parse(CodedInput3 bytes, ExtensionRegistry2 registry) throws ParseException3 {
        byte[] data = bytes.toByteArray();
        // The reader covers the whole array, from offset 0 to its length.
        return parseFrom(new ByteArrayReader(data, 0, data.length, false, null), registry);
    }

    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 registry) {
        // input must be a ByteArrayReader, or the cast throws ClassCastException.
        return parseFrom((ByteArrayReader) input, registry);
    }
}
