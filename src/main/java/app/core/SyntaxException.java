package app.core;

/**
 * The input is well-formed but a value in it has the wrong form, e.g. a number that does not
 * parse.
 */
public class SyntaxException extends RuntimeException {
    public SyntaxException(Throwable cause) {
        // Keeps the parse failure as the cause, so its message and trace stay reachable.
        super(cause);
    }
}
