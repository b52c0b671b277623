package app.core;

/**
 * What evaluation knows of a number: the range [low, high] it lies in, the whole long range when
 * nothing narrower is known. A constant result is the subclass ConstantResult.
 */
public class ValueResult extends EvalResult {
    /**
     * The defaults span the whole long range, so a new result claims no bound.
     */
    public long low = Long.MIN_VALUE;
    public long high = Long.MAX_VALUE;

    public ValueResult() {
    }

    public ValueResult(long low, long high) {
        this.low = low;
        this.high = high;
    }

    public ConstantResult asConstant() {
        // Throws ClassCastException unless this is a ConstantResult, so check the type first.
        return (ConstantResult) this;
    }
}
