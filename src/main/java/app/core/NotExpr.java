package app.core;

/** The negation of a comparison: its blocks are the comparison's, taken the other way round. */
public class NotExpr extends Expression {
    /**
     * Only a comparison can be negated here, and the field type enforces that.
     */
    public final CompareExpr operand;

    public NotExpr(CompareExpr operand) {
        this.operand = operand;
    }

    @Override
    public CompareExpr getOperand() {
        return operand;
    }
}
