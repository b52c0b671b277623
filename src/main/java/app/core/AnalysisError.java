package app.core;

/** An error the tracing of the program found, with the origin of the class where it was found. */
public class AnalysisError {
    public final String message;
    /**
     * May be null; toString then gives the message alone.
     */
    public final Origin location;

    public AnalysisError(String message, Origin location) {
        this.message = message;
        this.location = location;
    }

    public String getMessage() {
        return message;
    }

    public Origin getLocation() {
        return location;
    }

    @Override
    public String toString() {
        // With no location there is no leading separator, so the result is just the message.
        return location != null ? location + ": " + message : message;
    }
}
