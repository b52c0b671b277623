package app.core;

public class JsonIOException extends RuntimeException {
    /**
     * Unchecked; it carries only the cause, with no message of its own.
     */
    public JsonIOException(Throwable cause) {
        super(cause);
    }
}
