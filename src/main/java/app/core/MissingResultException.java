package app.core;

public class MissingResultException extends RuntimeException {
    /**
     * Unchecked, with a fixed message, so callers need not declare it.
     */
    public MissingResultException() {
        super("No result was produced.");
    }
}
