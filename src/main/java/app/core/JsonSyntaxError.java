package app.core;

public class JsonSyntaxError extends RuntimeException {
    /**
     * Unchecked; it carries both a message and the cause.
     */
    public JsonSyntaxError(String message, Throwable cause) {
        super(message, cause);
    }
}
