package app.core;

/** The type that a collected type info is about: the reference that names it. */
public class TypeInfoRef {
    /**
     * The type this info describes; it is fixed when the object is constructed.
     */
    public final TypeRef ref;

    public TypeInfoRef(TypeRef ref) {
        this.ref = ref;
    }
}
