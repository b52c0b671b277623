package app.core;

/** The definition an analysis found for a referenced type, and whether it is a library class. */
public class TypeDefinition {
    public final TypeReference type;
    public final Object definition;
    public final boolean library;

    public TypeDefinition(TypeReference type, Object definition, boolean library) {
        this.type = type;
        this.definition = definition;
        this.library = library;
    }

    public boolean isLibraryClass() {
        return library;
    }

    /** The class type the definition declares. */
    public ClassType asClassType() {
        // Makes a new ClassType on each call, so two calls give distinct objects with the same
        // owner.
        ClassType classType = new ClassType();
        classType.owner = definition;
        return classType;
    }
}
