package app.core;

/**
 * The operation is not supported by this kind of item or instruction.
 */
public class UnsupportedException extends RuntimeException {
    public UnsupportedException() {
    }

    public UnsupportedException(String message) {
        super(message);
    }

    /**
     * Keeps the cause; the message becomes the cause's toString.
     */
    public UnsupportedException(Throwable cause) {
        super(cause);
    }
}
