package app.core;

/** A field as it is encoded: the values read or set for it, by wire type. */
public class EncodedField {
    /**
     * One list holds all of the field's values.
     */
    public final ValueList values;

    public EncodedField(ValueList values) {
        this.values = values;
    }
}
