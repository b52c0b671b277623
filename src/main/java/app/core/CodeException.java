package app.core;

/**
 * A problem with generated code, reported with a message and the position it concerns.
 */
public abstract class CodeException extends RuntimeException {
    /**
     * Set once by the constructor and may be null; subclasses supply message and position.
     */
    public final ErrorContext context;

    public CodeException(ErrorContext context) {
        this.context = context;
    }

    public abstract String getDiagnosticMessage();

    public abstract Position getPosition();
}
