package app.core;

public class CompileException extends RuntimeException {
    /**
     * Unchecked and message-only; it carries no cause.
     */
    public CompileException(String message) {
        super(message);
    }
}
