package app.core;

/** A parse tree node for one rule, made under its parent at the given invoking state. */
public abstract class SequenceNodeBase extends TreeNode {
    public final TreeNode parent;
    public final int invokingState;

    public SequenceNodeBase(TreeNode parent, int invokingState) {
        super(parent, invokingState);
        this.parent = parent;
        this.invokingState = invokingState;
    }

    @Override
    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int kind();

    /** The i-th child of the given type (counting only those), or null when there is none. */
    public <T extends TreeElement> T childOfType(Class<T> type, int i) {
        // This is only a shortcut, since fewer than i + 1 children cannot hold i + 1 matches.
        if (children == null || i < 0 || i >= children.size()) {
            return null;
        }
        // Starts at -1 so the first match counts as 0: for children [A, B, A] and type A, i = 1
        // gives the third child.
        int seen = -1;
        for (TreeElement child : children) {
            if (type.isInstance(child) && ++seen == i) {
                return type.cast(child);
            }
        }
        return null;
    }
}
