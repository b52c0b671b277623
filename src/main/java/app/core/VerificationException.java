package app.core;

/**
 * A class failed a check; node is the declaration that failed it.
 */
public class VerificationException extends RuntimeException {
    /**
     * Kept as given, with no check; it may be null.
     */
    public final Object node;

    public VerificationException(String message, Object node) {
        super(message);
        this.node = node;
    }

    public Object getNode() {
        return node;
    }
}
