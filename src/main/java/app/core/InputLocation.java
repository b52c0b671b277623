package app.core;

import org.codehaus.groovy.syntax.SyntaxException;

/** A syntax error at a line and a one-based column of the source. */
public class InputLocation extends SyntaxException {
    public InputLocation(String message, int line, int column) {
        super(message, line, column);
    }
}
