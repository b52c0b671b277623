package app.core;

/** The key of the type extension: the one extension kind that type writers look up. */
public final class TypeExtensions {
    public static final KotlinType TYPE = new KotlinType();

    /**
     * Private constructor: no instances; TYPE is reached statically.
     */
    private TypeExtensions() {
    }
}
