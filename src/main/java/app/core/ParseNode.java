package app.core;

import org.codehaus.groovy.ast.ASTNode;

/** A parsed node; the source span it covers is the one its Groovy node keeps. */
public class ParseNode extends ASTNode {
    /**
     * These four rename the ASTNode getters; they return whatever positions the Groovy node was
     * given.
     */
    public int line() {
        return getLineNumber();
    }

    public int column() {
        return getColumnNumber();
    }

    public int lastLine() {
        return getLastLineNumber();
    }

    public int lastColumn() {
        return getLastColumnNumber();
    }
}
