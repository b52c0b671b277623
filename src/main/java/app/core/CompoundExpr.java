package app.core;

/** An instruction whose value is made from two operands. */
public class CompoundExpr extends Expr {
    @Override
    public CompoundExpr asCompound() {
        return this;
    }

    /**
     * Both getters assume operands at input positions 0 and 1; any other input there throws
     * ClassCastException.
     */
    public Operand first() {
        return (Operand) inputs.get(0);
    }

    public Operand second() {
        return (Operand) inputs.get(1);
    }
}
