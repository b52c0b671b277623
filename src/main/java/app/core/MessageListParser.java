package app.core;

/** Reads a MessageList from wire data. */
public class MessageListParser extends MessageSchema2 {
    @Override
    public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        // Each call reads one new MessageList from the input.
        return new MessageList(input, registry, 0);
    }
}
