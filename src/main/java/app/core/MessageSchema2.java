package app.core;

/** Base of the lite message parsers: each makes its message by reading it from the input. */
public abstract class MessageSchema2 implements Parser {
    /** Reads one message up to the end of the input (or its limit); required fields are not checked. */
    public abstract Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2;

    /** The partly read message, as createObject gives it. */
    public Object parse(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        return createObject(input, registry);
    }

    /** A length-delimited message: its size, then its fields, read by the parser within that limit. */
    public static Object readMessage(CodedInput input, Parser parser, ExtensionRegistry registry) throws java.io.IOException {
        // The size varint comes first and bounds the nested message.
        int length = input.readRawVarint32();
        // The limit stops the nested parse at the end of this message, not at the end of the outer
        // input.
        int oldLimit = input.pushLimit(length);
        // The parser must be a MessageSchema2, or the cast fails.
        Object message = ((MessageSchema2) parser).parse(input, registry);
        // Restores the outer limit, so reading continues after the nested message.
        input.popLimit(oldLimit);
        return message;
    }

    /** Reads a message and rejects it when a required field is missing. */
    public Object parseFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        Object message = createObject(input, registry);
        // Only AbstractMessage2 messages are checked; any other result is returned unchecked.
        if (message instanceof AbstractMessage2 && !((AbstractMessage2) message).isInitialized()) {
            throw new ParseException2("Message missing required fields").setUnfinishedMessage(message);
        }
        return message;
    }
}
