package app.core;

/** Gives the class definition a type names, or null when the program has none for it. */
public interface ClassDefResolver {
    /**
     * Callers must handle null for a type with no definition.
     */
    ClassDef resolveClass(TypeRef type);
}
