package app.core;

/** A message that can check, size and write itself, and give builders of its type. */
public abstract class LiteMessage extends AbstractMessage2 {
    public LiteMessage() {
    }

    public LiteMessage(int kind) {
        super(kind);
    }

    public abstract void writeTo(CodedStream output);

    public abstract Object newBuilderForType();

    public abstract Object toBuilder();

    /** The parser that reads messages of this type. */
    public abstract Parser getParserForType();

    /** The default instance of this message's type: every field unset. */
    public abstract Object getDefaultInstanceForType();

    /** The message that a builder of this type starts from. */
    public Object newBuilderType() {
        return getDefaultInstanceForType();
    }

    /**
     * Copies a field this message does not know, tag included, from the input to the unknown-field
     * output. Returns false for an end-group tag, which ends the enclosing group.
     */
    public boolean parseUnknownField(CodedInput input, CodedStream unknownOutput, ExtensionRegistry registry, int tag) throws java.io.IOException {
        return BaseMessage.copyUnknownField(input, unknownOutput, tag);
    }
}
