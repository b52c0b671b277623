package app.core;

/** Reads a MessageList from wire data. */
public class MessageListParser implements Parser {
    public Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        return new MessageList(input, registry, 0);
    }
}
