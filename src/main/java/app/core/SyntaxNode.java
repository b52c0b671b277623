package app.core;

/**
 * A statement of the syntax tree. Statements are not empty unless a subclass says so, and a
 * subclass without its own visit method cannot be visited.
 */
public abstract class SyntaxNode extends Statement {
    /** The symbol the statement declares or names, or null. */
    public Symbol symbol;

    /**
     * getLineNumber and location both read startLine.
     */
    public int getLineNumber() {
        return startLine;
    }

    /** The line the statement starts on, -1 when unknown. */
    public int location() {
        return startLine;
    }

    public int getColumnNumber() {
        return startColumn;
    }

    public int getLastLineNumber() {
        return endLine;
    }

    public int getLastColumnNumber() {
        return endColumn;
    }

    public boolean isEmpty() {
        return false;
    }

    /**
     * Every visit of a subclass that does not override this throws, naming the runtime class.
     */
    public void accept(NodeVisitor visitor) {
        throw new RuntimeException(TextBuilders.newBuilderWithString("No visit() method implemented for class: ").append(getClass().getName()).toString());
    }
}
