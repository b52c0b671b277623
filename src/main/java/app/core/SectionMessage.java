package app.core;

/**
 * A section of a sync request whose fields are not read here: it keeps their encoding, so merging
 * two sections concatenates them as the wire format merges messages.
 */
public final class SectionMessage extends OpaqueMessage {
    /**
     * The default holds zero bytes, so merging it into a builder adds nothing.
     */
    public static final SectionMessage DEFAULT_INSTANCE = new SectionMessage(new byte[0]);
    public static final Parser PARSER = new MessageSchema2() {
        @Override
        public Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
            // Each parse makes a new message that keeps its fields' encoding.
            return new SectionMessage(input, registry);
        }
    };

    public final byte[] encoded;

    public SectionMessage(byte[] encoded) {
        super(new EmptyUnknownFields(encoded));
        this.encoded = encoded;
    }

    public SectionMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        super(input, registry);
        // The parsed fields are encoded back to bytes, so later merges work on bytes alone.
        this.encoded = getFields().toByteArray();
    }

    public static SectionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SectionMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SectionMessage withFields(EmptyUnknownFields fields) {
        // New fields are re-encoded into a new message, and this one is left as it is.
        return new SectionMessage(fields.toByteArray());
    }

    public SectionMessageBuilder toMessageBuilder() {
        // The builder starts from this message's bytes, so anything merged later goes after them.
        return new SectionMessageBuilder().mergeFrom(this);
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }
}
