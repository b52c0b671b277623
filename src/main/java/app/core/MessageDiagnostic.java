package app.core;

/** A diagnostic that is only a message, with no origin or position of its own. */
public class MessageDiagnostic {
    public final String message;

    public MessageDiagnostic(String message) {
        // The text is kept as given; getDiagnosticMessage and toString both return it.
        this.message = message;
    }

    public String getDiagnosticMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
