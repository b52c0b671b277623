package app.core;

/** Reads and writes messages on a channel. */
public class MessageIoBase {
    /** The next message waiting on the channel, or null when none is there. */
    public static MessageObject read(MessageChannel in) {
        // Does not wait: when the channel is empty, null comes back at once.
        return in.receive();
    }

    /** Puts the message on the channel, after the ones already waiting. */
    public static void write(MessageObject message, MessageChannel out) {
        // A null message throws NullPointerException.
        out.send(message);
    }
}
