package app.core;

import java.util.ArrayList;
import java.util.List;

/** A parse tree node under its parent, in a parser state, with its children in order. */
public abstract class ParseTreeNode {
    public final TreeNode parent;
    public final int state;
    public final List<Object> children = new ArrayList<>();

    public ParseTreeNode(TreeNode parent, int state) {
        this.parent = parent;
        this.state = state;
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int getKind();

    /** The index-th child of the given type, or null. */
    public <T> T getChild(Class<T> type, int index) {
        // Starts at -1 so that the first match is index 0; index 1 returns the second match of the
        // type.
        int seen = -1;
        for (Object child : children) {
            if (type.isInstance(child) && ++seen == index) {
                return type.cast(child);
            }
        }
        // Also null for a negative index, or when fewer matches exist than index + 1.
        return null;
    }
}
