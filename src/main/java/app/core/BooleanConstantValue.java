package app.core;

/**
 * A boolean constant of an annotation argument.
 */
public class BooleanConstantValue extends ConstantValue {
    public final boolean value;

    /**
     * Passes the value boxed to the superclass and also keeps the primitive in value.
     */
    public BooleanConstantValue(boolean value) {
        super(value);
        this.value = value;
    }
}
