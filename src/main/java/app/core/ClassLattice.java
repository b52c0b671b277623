package app.core;

/** A class type of the analysis lattice: key is the class, interfaces those it implements. */
public class ClassLattice extends TypeResult {
    public TypeRef key;
    /**
     * Starts as the shared EMPTY set, so a type with no interfaces still has a non-null value.
     */
    public ClassInterfaces interfaces = ClassInterfaces.EMPTY;

    @Override
    public ClassLattice asClass() {
        // A class type is its own class view; no copy is made.
        return this;
    }

    /** The interfaces of the type: for the object type, where its value is really known from. */
    public ClassInterfaces resolveValue() {
        return interfaces;
    }
}
