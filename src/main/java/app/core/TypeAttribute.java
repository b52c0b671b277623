package app.core;

/**
 * The type information attached to a node as an attribute.
 */
public class TypeAttribute {
    public final TypeInfo typeInfo;

    public TypeAttribute(TypeInfo typeInfo) {
        this.typeInfo = typeInfo;
    }
}
