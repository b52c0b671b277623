package app.core;

/** A constant expression: its source edge, the constant value and the selector of its result. */
public class ConstExpr extends Expr {
    public final Edge source;
    public final Object value;
    public final Selector result;

    public ConstExpr(Edge source, Object value, Selector result) {
        this.source = source;
        this.value = value;
        this.result = result;
    }

    @Override
    public boolean isConstant() {
        // Always constant, whatever value holds, null included.
        return true;
    }
}
