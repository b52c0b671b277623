package app.core;

/**
 * An extension of a message type, as generated code declares it: the default instance of the
 * message it extends, its default value (an empty list when it repeats), the default instance of
 * its message type for a message extension, its field number and kind, and the class of one value.
 */
public class ExtensionKey {
    public final Object containingDefault;
    /**
     * For a repeated extension this is an empty list, not a single value.
     */
    public final Object defaultValue;
    /**
     * Set for message extensions, for which it supplies the value type.
     */
    public final Object messageDefault;
    public final int number;
    public final FieldKind kind;
    public final boolean repeated;
    /**
     * The class of a single element, even when the extension repeats.
     */
    public final Class singularType;

    public ExtensionKey(Object containingDefault, Object defaultValue, Object messageDefault, int number, FieldKind kind, boolean repeated, Class singularType) {
        this.containingDefault = containingDefault;
        this.defaultValue = defaultValue;
        this.messageDefault = messageDefault;
        this.number = number;
        this.kind = kind;
        this.repeated = repeated;
        this.singularType = singularType;
    }
}
