package app.core;

/**
 * Declares no fields; INSTANCE is a shared value callers can use instead of creating their own.
 */
public final class IterationSupport {
    public static final IterationSupport INSTANCE = new IterationSupport();
}
