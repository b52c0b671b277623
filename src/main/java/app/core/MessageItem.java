package app.core;

/** An item message of a message list; it has no required fields of its own. */
public class MessageItem extends MessageBase {
    public static final MessageItem DEFAULT_INSTANCE = new MessageItem();

    public static MessageItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
