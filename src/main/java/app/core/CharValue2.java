package app.core;

/**
 * A char constant of an annotation argument.
 */
public class CharValue2 extends ConstantValue {
    /**
     * The constant itself, also handed to the superclass constructor.
     */
    public final char value;

    public CharValue2(char value) {
        super(value);
        this.value = value;
    }
}
