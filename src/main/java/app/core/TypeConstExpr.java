package app.core;

/** Loads a class constant, as const-class does: the value it defines is the class of type. */
public class TypeConstExpr extends Expr {
    public final TypeRef type;

    public TypeConstExpr(StepRef output, TypeRef type) {
        this.output = output;
        this.type = type;
    }

    /**
     * A class constant counts as constant, whatever type it names.
     */
    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    public TypeConstExpr asTypeConst() {
        return this;
    }
}
