package app.core;

/**
 * A node of a script's syntax tree that stands for a value. Each kind of expression overrides the
 * is/as methods that name it: the is methods answer false and the as methods null otherwise.
 */
public abstract class Expression {
    public String getText() {
        return "<not implemented yet for class: " + getClass().getName() + ">";
    }

    /** Visits the children; an expression without children has nothing to visit. */
    public void visit(ExpressionVisitor visitor) {
    }

    /** A transformer rebuilds the children; an expression without children stays as it is. */
    public Expression transform(ExpressionTransformer transformer) {
        return this;
    }

    public boolean isVariable() {
        return false;
    }

    public boolean isUnknown() {
        return false;
    }

    public boolean isFieldAccess() {
        return false;
    }

    public boolean isTypeExpression() {
        return false;
    }

    public CompareExpr asBinary() {
        return null;
    }

    public FieldAccess asFieldAccess() {
        return null;
    }

    public InvokeInsn asInvoke() {
        return null;
    }

    public StringValueNode asStringValue() {
        return null;
    }

    public TypeExpression asTypeExpression() {
        return null;
    }
}
