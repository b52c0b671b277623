package app.core;

/** The options of a message type; a type that sets none has the defaults. */
public class MessageOptions {
    /**
     * The options of a type that sets none: no MessageSet wire format.
     */
    public static final MessageOptions DEFAULT = new MessageOptions(false);

    /** Whether the type uses the old MessageSet wire format for its extensions. */
    public final boolean messageSetWireFormat;

    /**
     * The flag is fixed at construction; the field is final.
     */
    public MessageOptions(boolean messageSetWireFormat) {
        this.messageSetWireFormat = messageSetWireFormat;
    }

    public boolean getMessageSetWireFormat() {
        return messageSetWireFormat;
    }
}
