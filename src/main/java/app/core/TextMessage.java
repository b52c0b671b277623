package app.core;

/**
 * A diagnostic that is only a line of text.
 */
public class TextMessage {
    public final String message;

    public TextMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
