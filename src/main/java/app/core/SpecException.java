package app.core;

/** Thrown when an option or parameter spec is built from invalid settings. */
public class SpecException extends RuntimeException {
    /**
     * Unchecked, so builders can throw it without declaring it.
     */
    public SpecException(String message) {
        super(message);
    }
}
