package app.core;

/** A field that holds a list of values. */
public class RepeatedField extends EncodedField {
    /**
     * The value list is handed to EncodedField as it is.
     */
    public RepeatedField(ValueList values) {
        super(values);
    }
}
