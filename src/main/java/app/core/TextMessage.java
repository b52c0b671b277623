package app.core;

/**
 * A diagnostic that is only a line of text.
 */
public class TextMessage {
    public final String message;
    public final Object source;

    public TextMessage(String message) {
        this(message, null);
    }

    /** source is the unit the message is about, or null. */
    public TextMessage(String message, Object source) {
        this.message = message;
        this.source = source;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Only the message; the source is left out.
        return message;
    }
}
