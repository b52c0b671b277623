package app.core;

/** A value that cannot be converted to the requested type. */
public class ConversionException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it on their signatures.
     */
    public ConversionException(String message) {
        super(message);
    }
}
