package app.core;

/**
 * An extension as a builder sets it: the default instance of the type it extends and its field.
 */
public class ExtensionDef {
    public final Object containingType;
    public final FieldDesc descriptor;

    public ExtensionDef(Object containingType, FieldDesc descriptor) {
        this.containingType = containingType;
        this.descriptor = descriptor;
    }

    /** Turns a value into the form the extension set stores: enum values are kept as numbers. */
    public Object toStoredValue(Object value) {
        // An enum value is stored as its number, so a value numbered 2 is stored as 2. Every other
        // value passes unchanged.
        if (value instanceof EnumValueDescriptor) {
            return ((EnumValueDescriptor) value).getNumber();
        }
        return value;
    }
}
