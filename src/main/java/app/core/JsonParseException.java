package app.core;

public class JsonParseException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
