package app.core;

/**
 * A long constant of an annotation argument.
 */
public class LongConstantValue extends ConstantValue {
    /**
     * The same value that is passed to the superclass, kept here as a primitive long.
     */
    public final long value;

    public LongConstantValue(long value) {
        super(value);
        this.value = value;
    }
}
