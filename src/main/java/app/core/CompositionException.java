package app.core;

/** Members that cannot be composed into one class. */
public class CompositionException extends RuntimeException {
    /**
     * Unchecked, carrying only a message.
     */
    public CompositionException(String message) {
        super(message);
    }
}
