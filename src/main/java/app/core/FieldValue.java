package app.core;

/**
 * The value of a field that analysis knows to be the one value some field holds: the field, and
 * the state of the object it refers to.
 */
public abstract class FieldValue<T, U> {
    /**
     * Final: the field a value belongs to can't change after construction.
     */
    public final FieldNode2 field;

    public FieldValue(FieldNode2 field) {
        this.field = field;
    }

    public abstract boolean isStateful();

    public abstract ObjectState getObjectState();
}
