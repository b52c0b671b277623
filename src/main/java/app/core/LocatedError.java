package app.core;

/** A syntax error found in a source, with the place it was found at. */
public class LocatedError {
    public final InputLocation cause;
    public final ErrorReporter source;

    public LocatedError(InputLocation cause, ErrorReporter source) {
        this.cause = cause;
        this.source = source;
    }

    public InputLocation getCause() {
        return cause;
    }

    @Override
    public String toString() {
        // Shows only the cause's message; the source reporter is left out of the text.
        return cause.getMessage();
    }
}
