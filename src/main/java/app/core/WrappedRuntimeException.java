/*
 * Unchecked wrapper that takes its message from a wrapped Exception, which must be non-null, and
 * reports that exception as its cause. isFatal always returns true, and setFatal changes nothing.
 */
package app.core;

public class WrappedRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -3844401402301111613L;
    public Exception cause;

    public WrappedRuntimeException(Exception cause) {
        super(cause.getMessage());
        this.cause = cause;
    }

    public WrappedRuntimeException(String message) {
        super(message);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public boolean isFatal() {
        return true;
    }

    public void setFatal(boolean flag) {
    }
}
