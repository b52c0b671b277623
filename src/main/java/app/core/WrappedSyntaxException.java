package app.core;

/**
 * A parser failure passed on as a scan failure.
 */
public class WrappedSyntaxException extends ScanException {
    public WrappedSyntaxException(SyntaxFailure cause) {
        // cause must be non-null; its message becomes this exception's message.
        super(cause.getMessage());
        initCause(cause);
    }
}
