/*
 * A node of kind 140 that double-dispatches: a ReturnAwareVisitor gets visitReturn, any other
 * visitor gets its generic visit, and the result is cast unchecked.
 */
package app.core;

public class ReturnVisitor extends VisitorNode {
    public ReturnVisitor(NodeOwner owner, int i) {
        super(owner, i);
    }

    @Override
    public int nodeKind() {
        return 140;
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> resultVisitor6) {
        return (resultVisitor6 instanceof ReturnAwareVisitor) ? (Result) ((ReturnAwareVisitor) resultVisitor6).visitReturn(this) : (Result) resultVisitor6.visit(this);
    }
}
