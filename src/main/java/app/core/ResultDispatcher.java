package app.core;

/**
 * Visitors implementing DirectResultVisitor get visitDirect; every other visitor falls back to
 * visitThird.
 */
public class ResultDispatcher extends DispatchNode {
    public ResultDispatcher(DispatchNode parent) {
        attach(parent);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> resultVisitor) {
        if (resultVisitor instanceof DirectResultVisitor) {
            return (Result) ((DirectResultVisitor) resultVisitor).visitDirect(this);
        }
        return resultVisitor.visitThird(this);
    }
}
