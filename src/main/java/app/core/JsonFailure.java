package app.core;

public class JsonFailure extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public JsonFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
