package app.core;

/** Instruction node over the value of one expression held in a register. */
public abstract class RegisterInsnBase {
    public final Expr expr;
    public final int register;

    public RegisterInsnBase(Expr expr, int register) {
        this.expr = expr;
        this.register = register;
    }

    public abstract <Result> Result accept(ResultVisitor6<? extends Result> resultVisitor6);

    /**
     * Left to subclasses; each defines its own kind value.
     */
    public abstract int getKind();
}
