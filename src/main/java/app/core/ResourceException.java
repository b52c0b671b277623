package app.core;

/** A program resource could not be read. */
public class ResourceException extends RuntimeException {
    /**
     * Unchecked; the cause keeps the failure that stopped the read.
     */
    public ResourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
