package app.core;

/** The parser of SerializedMessage: the message reads itself from the input. */
public class SerializedMessageParser extends MessageSchema2 {
    @Override
    public SerializedMessage createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        return new SerializedMessage(input, registry, 0);
    }
}
