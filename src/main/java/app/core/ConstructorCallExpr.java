package app.core;

/** A constructor call: new Type(arguments), or this(arguments) / super(arguments) in a constructor. */
public class ConstructorCallExpr extends Expression {
    public Expression arguments;
    /** Whether the call is this(...) or super(...), made from another constructor. */
    public boolean special;

    /**
     * type is inherited from Expression; all arguments come as one expression.
     */
    public ConstructorCallExpr(Key2 type, Expression arguments, boolean special) {
        this.type = type;
        this.arguments = arguments;
        this.special = special;
    }

    public boolean isSpecialCall() {
        return special;
    }

    @Override
    public void visit(ExpressionVisitor visitor) {
        // Code visitors handle the whole call themselves; any other visitor is led only into the
        // arguments.
        if (visitor instanceof CodeVisitorBase) {
            ((CodeVisitorBase) visitor).visitConstructorCall(this);
        } else {
            arguments.visit(visitor);
        }
    }
}
