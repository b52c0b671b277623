package app.core;

/** The operand does not support the requested access. */
public class OperandException extends UnsupportedOperationException {
    /**
     * No message; the exception type alone says the access is unsupported.
     */
    public OperandException() {
        super();
    }
}
