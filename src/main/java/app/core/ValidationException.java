package app.core;

/** A descriptor that cannot be built as declared, such as a name declared twice in one file. */
public class ValidationException extends RuntimeException {
    public ValidationException() {
    }

    /**
     * Unchecked, so building code can throw it without declaring it.
     */
    public ValidationException(String message) {
        super(message);
    }
}
