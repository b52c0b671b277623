package app.core;

import org.codehaus.groovy.syntax.SyntaxException;

/** A syntax error of a script, placed at a token or at a line and column. */
public class ParserException extends SyntaxException {
    /**
     * Places the error at the token's start; the token's end is not used.
     */
    public ParserException(String message, RootToken token) {
        super(message, token.getStartLine(), token.getStartColumn());
    }

    /**
     * A single point with a cause; there is no end position.
     */
    public ParserException(String message, Throwable cause, int line, int column) {
        super(message, cause, line, column);
    }

    public ParserException(String message, Throwable cause, int line, int column, int endLine, int endColumn) {
        super(message, cause, line, column, endLine, endColumn);
    }
}
