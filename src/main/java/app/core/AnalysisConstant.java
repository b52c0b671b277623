package app.core;

/** What constant folding knows of a value that is one constant: the constant instruction. */
public class AnalysisConstant extends ValueInfo {
    public final LongConstant constant;

    public AnalysisConstant(LongConstant constant) {
        this.constant = constant;
    }

    /**
     * The same constant stays itself, a value not reached yet (or removed) leaves this one, and
     * anything else gives NonConstantValue.
     */
    @Override
    public ExprNode merge(ExprNode other) {
        if (other instanceof AnalysisConstant) {
            LongConstant that = ((AnalysisConstant) other).constant;
            // Equal values of different kinds still give NonConstantValue, so both value and kind
            // must match.
            return that.value == constant.value && that.getKind() == constant.getKind() ? this : NonConstantValue.INSTANCE;
        }
        // Unreached or removed inputs add nothing to the join, so the constant stands as it is.
        if (other instanceof UnknownValue || other instanceof ExprEmpty || other instanceof RemovedNode) {
            return this;
        }
        return NonConstantValue.INSTANCE;
    }
}
