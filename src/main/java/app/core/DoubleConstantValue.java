package app.core;

/**
 * A double constant of an annotation argument.
 */
public class DoubleConstantValue extends ConstantValue {
    public final double value;

    public DoubleConstantValue(double value) {
        // The value is also kept here as a primitive double.
        super(value);
        this.value = value;
    }
}
