package app.core;

/** An item message of a message list; its fields are kept as read. */
public class MessageItem extends OpaqueMessage {
    public static final MessageItem DEFAULT_INSTANCE = new MessageItem();
    /**
     * Each call parses a new MessageItem; parse failures come out as ParseException2.
     */
    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new MessageItem(input, registry);
        }
    };

    public MessageItem() {
    }

    public MessageItem(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        super(input, registry);
    }

    public static MessageItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageItem getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public MessageItem(EmptyUnknownFields fields) {
        super(fields);
    }

    @Override
    public MessageItem withFields(EmptyUnknownFields fields) {
        // Gives a new item with the fields; this item keeps its own.
        return new MessageItem(fields);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
