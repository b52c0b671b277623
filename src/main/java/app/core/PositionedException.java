package app.core;

/** A failure at a place in the input: the message with the line and column it was found at. */
public class PositionedException extends RuntimeException {
    /**
     * code is kept apart from the message, so callers can test it without parsing text.
     */
    public final int code;
    public final int line;
    public final int column;

    public PositionedException(String message, int code, int line, int column) {
        super(message);
        this.code = code;
        this.line = line;
        this.column = column;
    }
}
