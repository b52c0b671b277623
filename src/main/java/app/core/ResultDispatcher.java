package app.core;

/**
 * Visitors implementing DirectResultVisitor get visitDirect; every other visitor falls back to
 * visitThird.
 */
public class ResultDispatcher extends TreeNode {
    /** A labelled alternative: takes over the parent, children and state of the rule's context. */
    public ResultDispatcher(TreeNode context) {
        copyFrom(context);
    }

    public <Result> Result accept(ResultVisitor6<? extends Result> resultVisitor) {
        if (resultVisitor instanceof DirectResultVisitor) {
            return (Result) ((DirectResultVisitor) resultVisitor).visitDirect(this);
        }
        return resultVisitor.visitThird(this);
    }
}
