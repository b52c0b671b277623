package app.core;

/** The options message of a field; an unset options field reads as the default instance. */
public class MessageFactory extends MessageBase {
    /**
     * One shared instance, which every unset options field reads as and getDefaultInstance
     * returns.
     */
    public static final MessageFactory DEFAULT_INSTANCE = new MessageFactory();

    public static MessageFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder5 newBuilder() {
        return new MessageBuilder5();
    }
}
