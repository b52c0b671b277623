package app.core;

/** A nested message with no required fields; what it carries is kept by its builder's merges. */
public class SubMessage {
    public static final SubMessage DEFAULT_INSTANCE = new SubMessage();
    public static final Parser PARSER = new Parser() {
    };

    public static SubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder that starts as a copy of this message. */
    public SubMessageBuilder asBuilder() {
        SubMessageBuilder builder = new SubMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public boolean isInitialized() {
        return true;
    }
}
