package app.core;

/** The parser of RecordMessage: the message reads itself from the input. */
public class RecordParser implements Parser {
    public RecordMessage parsePartialFrom(CodedInput input, ExtensionLookup registry) {
        return new RecordMessage(input, registry, 0);
    }
}
