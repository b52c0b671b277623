package app.core;

/**
 * A message that carries extension fields.
 */
public abstract class ExtensionHolder {
    /**
     * Starts as the shared, immutable EMPTY set, which must be copied before any change.
     */
    public ExtensionSet extensions = ExtensionSet.EMPTY;

    public static ExtensionSet extensionsOf(ExtensionHolder holder) {
        return holder.extensions;
    }
}
