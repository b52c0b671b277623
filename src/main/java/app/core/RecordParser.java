package app.core;

/** The parser of RecordMessage: the message reads itself from the input. */
public class RecordParser extends MessageSchema2 {
    @Override
    public RecordMessage createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        // Builds a new message for each call, passing the registry through.
        return new RecordMessage(input, registry, 0);
    }
}
