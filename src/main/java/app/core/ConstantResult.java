package app.core;

public class ConstantResult extends ValueResult {
    public final LongConstant constant;

    /**
     * Wraps the constant as a value result; it is stored as given.
     */
    public ConstantResult(LongConstant constant) {
        this.constant = constant;
    }
}
