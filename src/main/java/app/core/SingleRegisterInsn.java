/*
 * Instruction node of kind 1. NodeVisitor2 visitors are sent to visitSingleRegister, and every
 * other visitor goes to visitThird.
 */
package app.core;

public class SingleRegisterInsn extends RegisterInsnBase {
    public SingleRegisterInsn(Expr expr, int i) {
        super(expr, i);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> resultVisitor6) {
        if (resultVisitor6 instanceof NodeVisitor2) {
            return (Result) ((NodeVisitor2) resultVisitor6).visitSingleRegister(this);
        }
        return resultVisitor6.visitThird(this);
    }

    @Override
    public int getKind() {
        return 1;
    }
}
