package app.core;

/**
 * A field of some owner: the value it belongs to (for an indexed field, the owning class), its
 * type and its name. A field that can be set overrides setValue.
 */
public abstract class FieldBase {
    public final Object value;
    public final Object type;
    public final String name;

    public FieldBase(Object value, Object type, String name) {
        this.value = value;
        this.type = type;
        this.name = name;
    }

    public FieldBase(Class type, String name) {
        // Has no owner value: such a field is known by its class and name only.
        this(null, type, name);
    }

    /** Whether this field is the one at the given index; a field without an index is none. */
    public boolean matchesIndex(int index) {
        // Fields that have an index override this; without an override, no index matches.
        return false;
    }

    public void setValue(Object obj, Object value) {
        // Read-only unless a subclass overrides this; the message names the field.
        throw new UnsupportedOperationException("Field " + name + " is read-only");
    }
}
