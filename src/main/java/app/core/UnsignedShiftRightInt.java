package app.core;

/**
 * Int shift right that fills with zeros (>>>); only the low five bits of the shift count count.
 */
public abstract class UnsignedShiftRightInt extends AbstractIntOp {
    /**
     * For example, -1 >>> 28 gives 15, and a count of 33 shifts by 1.
     */
    public UnsignedShiftRightInt(NumericKind kind, StepRef left, StepRef right, StepRef dest) {
        super(kind, left, right, dest);
    }
}
