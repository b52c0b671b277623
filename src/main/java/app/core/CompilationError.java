package app.core;

public class CompilationError extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it; it carries only a message.
     */
    public CompilationError(String message) {
        super(message);
    }
}
