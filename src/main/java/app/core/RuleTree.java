package app.core;

/** A node of a parse tree with ordered children, visited through accept. */
public interface RuleTree {
    TreeElement child(int index);

    /**
     * Bounds the indexes that child is asked for.
     */
    int childCount();

    <T> T accept(ResultVisitor6<? extends T> visitor);
}
