package app.core;

/** The parser of RecordBatch: the message reads itself from the input. */
public class RecordBatchParser extends MessageParser<RecordBatch> {
    @Override
    public Object parsePartialFrom(CodedInput2 input, ExtensionRegistry2 registry) {
        return new RecordBatch(input, registry, 0);
    }
}
