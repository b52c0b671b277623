package app.core;

/**
 * Static entry points for reading and writing messages.
 */
public final class MessageIo extends MessageIoBase {

    /**
     * Reads a message from the given channel.
     */
    public static MessageObject read(final MessageChannel in) {
        // Forwards to the base implementation, so read and write behave exactly as in
        // MessageIoBase.
        return MessageIoBase.read(in);
    }

    /**
     * Writes the message to the given channel.
     */
    public static void write(final MessageObject message, final MessageChannel out) {
        MessageIoBase.write(message, out);
    }
}
