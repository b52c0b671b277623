package app.core;

import java.util.List;

/**
 * Base of the parsed expression nodes: each keeps its parent and its children. A labelled
 * alternative is made from the plain node by copyFrom.
 */
public class ExpressionBase extends ParseNode {
    public ExpressionBase parent;
    public List children;

    /** Takes over the parent and children of source; the children are shared, not copied. */
    public void copyFrom(ExpressionBase source) {
        // The node shares the list with source, so a change to the children is seen by both.
        this.parent = source.parent;
        this.children = source.children;
    }

    /** A node without a visit of its own goes to the visitor's default. */
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        // Subclasses with a visit of their own override this.
        return visitor.visitDefault(this);
    }
}
