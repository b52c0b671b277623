package app.core;

/**
 * An option of a field node; its value is written after the field.
 */
public class FieldOption {
    /**
     * Set once at construction; any object, null included.
     */
    public final Object value;

    public FieldOption(Object value) {
        this.value = value;
    }
}
