package app.core;

/** A plain error message about a source. */
public class SimpleErrorMessage {
    public final String message;
    public final SourceContext source;

    public SimpleErrorMessage(String message, SourceContext source) {
        this.message = message;
        this.source = source;
    }

    @Override
    public String toString() {
        return message;
    }
}
