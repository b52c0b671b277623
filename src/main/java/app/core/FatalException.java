package app.core;

/**
 * An exception that can be marked non-fatal; it counts as fatal unless stated otherwise.
 */
public class FatalException extends Exception {

    //------------------------------< FIELDS >---------------------------------
    private static final long serialVersionUID = -61298636122042408L;
    /**
     * Fatal by default; only the boolean constructors and setFatal change it.
     */
    private boolean fatal = true;

    //-----------------------------< METHODS >---------------------------------
    /**
     * Creates new instance.
     */
    public FatalException() {
        super();
    }

    /**
     * Creates new instance of this class with the given error message.
     *
     * @param message error message
     */
    public FatalException(String message) {
        super(message);
    }

    /**
     * Creates new instance of this class with given error message and root cause.
     *
     * @param message error message
     * @param cause root cause
     */
    public FatalException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates a new {@link FatalException} marked as being fatal or not.
     *
     * @param message error message
     * @param fatal whether the exception is fatal
     */
    public FatalException(String message, boolean fatal) {
        super(message);
        this.fatal = fatal;
    }

    /**
     * Creates a new {@link FatalException} marked as being fatal or not.
     *
     * @param fatal whether the exception is fatal
     */
    public FatalException(boolean fatal) {
        super();
        this.fatal = fatal;
    }

    /**
     * Checks if this {@link FatalException} is fatal.
     *
     * @return <code>true</code> if it is fatal, else <code>false</code>
     */
    public boolean isFatal() {
        return fatal;
    }

    /**
     * Set the fatality of this {@link FatalException}.
     *
     * @param fatal whether the exception is fatal
     */
    public void setFatal(boolean fatal) {
        this.fatal = fatal;
    }

}
