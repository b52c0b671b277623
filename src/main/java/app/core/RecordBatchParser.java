package app.core;

/** The parser of RecordBatch: the message reads itself from the input. */
public class RecordBatchParser extends MessageSchema2 {
    @Override
    public RecordBatch createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        return new RecordBatch(input, registry, 0);
    }
}
