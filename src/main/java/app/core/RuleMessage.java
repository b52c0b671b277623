package app.core;

/** A rule of a DocumentMessage (field 16); its fields are kept as read. */
public class RuleMessage extends OpaqueMessage {
    /**
     * One shared empty message; withFields builds new messages instead of changing this one.
     */
    public static final RuleMessage DEFAULT_INSTANCE = new RuleMessage();
    /**
     * Each parse through PARSER builds a new RuleMessage whose fields are read from input.
     */
    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new RuleMessage(input, registry);
        }
    };

    public RuleMessage() {
    }

    public RuleMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        super(input, registry);
    }

    public static RuleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RuleMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public RuleMessage(EmptyUnknownFields fields) {
        super(fields);
    }

    @Override
    public RuleMessage withFields(EmptyUnknownFields fields) {
        // Returns a new message and leaves this one as it was.
        return new RuleMessage(fields);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
