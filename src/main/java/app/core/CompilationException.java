package app.core;

public class CompilationException extends RuntimeException {
    /**
     * A runtime exception that carries only the message text.
     */
    public CompilationException(String message) {
        super(message);
    }
}
