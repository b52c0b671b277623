package app.core;

/** A member message of a ProtoMessage4 (field 4); its fields are kept as read. */
public class ExtensionItemMessage extends OpaqueMessage {
    /**
     * One shared instance answers getDefaultInstance and getDefaultInstanceForType.
     */
    public static final ExtensionItemMessage DEFAULT_INSTANCE = new ExtensionItemMessage();
    /**
     * Each parse builds a new message by reading its fields from the input.
     */
    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new ExtensionItemMessage(input, registry);
        }
    };

    public ExtensionItemMessage() {
    }

    public ExtensionItemMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        super(input, registry);
    }

    public static ExtensionItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ExtensionItemMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public ExtensionItemMessage(EmptyUnknownFields fields) {
        super(fields);
    }

    /**
     * Returns a new message with the given fields; this one is left unchanged.
     */
    @Override
    public ExtensionItemMessage withFields(EmptyUnknownFields fields) {
        return new ExtensionItemMessage(fields);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
