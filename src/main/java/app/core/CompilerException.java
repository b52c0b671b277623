package app.core;

/** A compiler failure that carries the formatter its message was made for. */
public class CompilerException extends RuntimeException {
    public final ErrorFormatter formatter;

    /**
     * The formatter is stored as given; null is not rejected.
     */
    public CompilerException(ErrorFormatter formatter, String message) {
        super(message);
        this.formatter = formatter;
    }
}
