package app.core;

/**
 * The type information that a holder offers as a capability.
 */
public class TypeCapability {
    public final TypeInfo typeInfo;

    public TypeCapability(TypeInfo typeInfo) {
        this.typeInfo = typeInfo;
    }
}
