package app.core;

/**
 * A member message of a ProtoMessage4 (field 3) that carries extensions (its sub messages are
 * extensions 150, 152 and 153); the app does not read its fields, so they are kept as read.
 */
public class EntryMessage extends OpaqueMessage {
    /**
     * The one instance returned by both default-instance getters.
     */
    public static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();
    /**
     * Parsing hands the input and registry to the reading constructor, which keeps the fields as
     * read.
     */
    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            return new EntryMessage(input, registry);
        }
    };

    public EntryMessage() {
    }

    public EntryMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        super(input, registry);
    }

    public static EntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public EntryMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public EntryMessage(EmptyUnknownFields fields) {
        super(fields);
    }

    /**
     * Returns a new message rather than changing this one, so the shared default instance is left
     * as it is.
     */
    @Override
    public EntryMessage withFields(EmptyUnknownFields fields) {
        return new EntryMessage(fields);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
