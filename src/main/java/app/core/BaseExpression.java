package app.core;

import java.util.Map;

/**
 * A node of the syntax tree with its source position (first and last line and column, -1 while
 * unknown) and its metadata map. The setters have the names the subclasses override.
 */
public class BaseExpression extends Expression {
    // The position fields and the metadata map are Expression's.
    public void setAll(Map<?, ?> attrs) {
        this.metadata = attrs;
    }

    // Sets the first line.
    public void visitTypeIndex(int line) {
        this.lineNumber = line;
    }

    // Sets the first column.
    public void visitConstIndex(int column) {
        this.columnNumber = column;
    }

    // Sets the last line.
    public void visitFieldIndex(int line) {
        this.lastLineNumber = line;
    }

    // Sets the last column.
    public void visitMethodIndex(int column) {
        this.lastColumnNumber = column;
    }
}
