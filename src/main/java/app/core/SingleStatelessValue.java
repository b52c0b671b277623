/*
 * Field value for a field that carries no per-object state, so isStateful is false and the object
 * state is the empty one. Equality needs the exact same class and the same field object by
 * identity. The hash is the field's own.
 */
package app.core;

public final class SingleStatelessValue extends FieldValue {
    public SingleStatelessValue(FieldNode2 field) {
        super(field);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final FieldValue value = (FieldValue) o;
        return field == value.field;
    }

    @Override
    public int hashCode() {
        return field.hashCode();
    }

    @Override
    public String toString() {
        return "SingleStatelessFieldValue(" + field.toSourceString() + ")";
    }

    @Override
    public boolean isStateful() {
        return false;
    }

    @Override
    public ObjectState getObjectState() {
        return EmptyObjectState.EMPTY;
    }
}
