package app.core;

/** What the program's class hierarchy tells of two types. */
public interface TypeHierarchy {
    /** Whether subtype is supertype or extends or implements it, directly or not. */
    boolean isSubtype(TypeRef subtype, TypeRef supertype);

    /** The definition of the class of the given type, or null when the program has none. */
    Edge lookup(AccessKind type);

    /** Whether the program class is the given type or extends or implements it. */
    default boolean isSubtype(ProgramItem item, AccessKind supertype) {
        // Checks the program class through its type reference.
        return isSubtype(item.type, supertype);
    }
}
