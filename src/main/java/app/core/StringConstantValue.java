package app.core;

/**
 * A string constant of an annotation argument.
 */
public class StringConstantValue extends ConstantValue {
    public final String value;

    public StringConstantValue(String value) {
        super(value);
        // The same reference passed to the superclass, kept here typed as String.
        this.value = value;
    }
}
