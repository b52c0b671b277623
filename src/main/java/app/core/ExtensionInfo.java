package app.core;

/**
 * An extension of a message type: the default instance of the type it extends, its descriptor and
 * the value it has when unset.
 */
public class ExtensionInfo<T, U> {
    public final T containingType;
    /**
     * The value callers see when the extension is unset.
     */
    public final U defaultValue;
    public final ExtensionDescriptor descriptor;

    public ExtensionInfo(T containingType, U defaultValue, ExtensionDescriptor descriptor) {
        this.containingType = containingType;
        this.defaultValue = defaultValue;
        this.descriptor = descriptor;
    }

    /** Turns a stored value into the value callers see: enum numbers become enum values. */
    public Object convertValue(Object value) {
        // The stored value must then be an Integer field number. Any other type fails the cast.
        if (descriptor.enumType != null) {
            return descriptor.enumType.findValueByNumber((Integer) value);
        }
        return value;
    }
}
