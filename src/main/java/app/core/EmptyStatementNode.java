package app.core;

/** The statement with nothing in it: the body of a case that falls through to the next one. */
public final class EmptyStatementNode extends StatementNode {
    public static final EmptyStatementNode INSTANCE = new EmptyStatementNode();

    /**
     * Private, so INSTANCE is the only instance there ever is.
     */
    private EmptyStatementNode() {
    }

    @Override
    public void setAttribute(String name, Object value) {
        // The one instance is shared, so it takes no marks.
        throw new UnsupportedOperationException("the empty statement is shared");
    }
}
