package app.core;

/** The types an entry names: its declared type, the element and component types, and the type used otherwise. */
public class TypeEntry {
    /**
     * All four fields start null until the entry is filled.
     */
    public TypeRef declaredType;
    public TypeRef elementType;
    public TypeRef componentType;
    public TypeRef defaultType;
}
