/*
 * Visitor attached to another BaseVisitor that dispatches ResultNode targets through their accept
 * method and sends every other target to visitThird.
 */
package app.core;

public class ResultVisitor4 extends BaseVisitor {
    public ResultVisitor4(BaseVisitor baseVisitor) {
        this.attach(baseVisitor);
    }

    @Override
    public <Result> Result visit(ResultVisitor6<? extends Result> resultVisitor) {
        if (resultVisitor instanceof ResultNode) {
            return (Result) ((ResultNode) resultVisitor).accept(this);
        }
        return resultVisitor.visitThird(this);
    }
}
