package app.core;

/**
 * An int constant of an annotation argument.
 */
public class IntConstantValue extends ConstantValue {
    public final int value;

    public IntConstantValue(int value) {
        // The superclass gets the value boxed; this field keeps it unboxed.
        super(value);
        this.value = value;
    }
}
