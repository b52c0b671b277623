package app.core;

/** Makes the parse error that a misplaced modifier raises, placed at the node it is on. */
public class ModifierErrorReporter {
    public RuntimeException error(String message, AstNode node) {
        return new ParseError(message + " @ line " + node.getLine() + ", column " + node.getColumn() + ".", null);
    }
}
