package app.core;

/** A read of a static field; its output is the field's value. */
public class StaticGetExpr extends Expr {
    public final FieldRef field;

    public StaticGetExpr(FieldRef field) {
        this.field = field;
    }

    @Override
    public StaticGetExpr asStaticGet() {
        // Returns this, so callers can test for a static read without a cast.
        return this;
    }
}
