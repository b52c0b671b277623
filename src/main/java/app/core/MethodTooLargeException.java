/*
 * Error for a method whose code is too large for a class file. It keeps the method and the code
 * size for the message, and reports a position built from the method.
 */
package app.core;

public class MethodTooLargeException extends CodeException {
    public final MethodRef method;
    public final Position position;
    public final int codeSize;

    public MethodTooLargeException(ErrorContext errorContext, MethodRef method, int codeSize) {
        super(errorContext);
        this.method = method;
        this.codeSize = codeSize;
        this.position = new PositionImpl(method);
    }

    @Override
    public String getDiagnosticMessage() {
        return "Method " + method + " too large for class file. Code size was " + codeSize + ".";
    }

    @Override
    public Position getPosition() {
        return position;
    }
}
