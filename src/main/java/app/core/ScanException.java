package app.core;

/** Scanning failed; the message tells why. */
public class ScanException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public ScanException(String message) {
        super(message);
    }
}
