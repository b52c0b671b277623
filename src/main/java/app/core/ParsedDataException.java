package app.core;

/** Metadata that cannot be read: data missing, or not in the form its header says. */
public class ParsedDataException extends IllegalArgumentException {
    public ParsedDataException(String message, Throwable cause) {
        // Unchecked, as an IllegalArgumentException; the cause holds the underlying read failure.
        super(message, cause);
    }
}
