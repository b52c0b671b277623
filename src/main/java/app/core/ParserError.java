package app.core;

import org.codehaus.groovy.syntax.SyntaxException;

/** A syntax error with the span of source it covers. */
public class ParserError extends SyntaxException {
    /**
     * The error covers the span from the start line and column to the end line and column.
     */
    public ParserError(String message, int startLine, int startColumn, int endLine, int endColumn) {
        super(message, startLine, startColumn, endLine, endColumn);
    }
}
