package app.core;

/** The text could not be read as the structure it should have; the cause tells where it broke. */
public class ParseError extends RuntimeException {
    public ParseError(String message, Throwable cause) {
        // Unchecked, so callers need not declare it; keep the cause for the location.
        super(message, cause);
    }
}
