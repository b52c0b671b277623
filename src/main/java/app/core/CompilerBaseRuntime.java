package app.core;

public class CompilerBaseRuntime extends RuntimeException {
    public CompilerBaseRuntime(String message) {
        super(message);
    }

    public CompilerBaseRuntime(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public CompilerBaseRuntime(Throwable cause) {
        super(cause);
    }
}
