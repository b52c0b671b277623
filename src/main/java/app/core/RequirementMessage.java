package app.core;

/**
 * A version requirement of Kotlin metadata (an element of a FooterMessage); the app does not read
 * its fields, so they are kept as read.
 */
public class RequirementMessage extends OpaqueMessage {
    /**
     * Made once when the class loads; both default-instance getters return it.
     */
    public static final RequirementMessage DEFAULT_INSTANCE = new RequirementMessage();
    /**
     * Each parse makes a new message from the stream and the registry.
     */
    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new RequirementMessage(input, registry);
        }
    };

    public RequirementMessage() {
    }

    public RequirementMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        super(input, registry);
    }

    /**
     * Used by withFields; the unknown fields are kept as given.
     */
    public RequirementMessage(EmptyUnknownFields fields) {
        super(fields);
    }

    public static RequirementMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RequirementMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RequirementMessage withFields(EmptyUnknownFields fields) {
        // A new message each time; this one is left as it is.
        return new RequirementMessage(fields);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
