package app.core;

public class Definition extends BaseDefinition {
    /** The type this reference is declared with: a class's own type, a field's type, a method's return type. */
    public AccessKind kind;
    /** The parameter types of a method reference; none for other references. */
    public InterfaceList members = InterfaceList.NONE;

    /** Gives the visitor the type of each of the definition's elements, in order. */
    public void visitTypes(java.util.function.Consumer visitor) {
        for (TypedElement element : elements()) {
            visitor.accept(element.getType());
        }
    }

    /**
     * Walks the types the definition names: its declared type, its parameter types, then the
     * type of each of its elements.
     */
    public void traverse(java.util.function.Consumer visitor) {
        // An unset declared type is skipped, so the visitor never receives null from it.
        if (kind != null) {
            visitor.accept(kind);
        }
        // members defaults to InterfaceList.NONE, so for a reference that is not a method this
        // visits nothing.
        for (AccessKind member : members) {
            visitor.accept(member);
        }
        visitTypes(visitor);
    }

    /** This reference as a class type, or null when it is not one. */
    public AccessKind asClass() {
        // Widened to Object so the check compiles whatever the relation between AccessKind and
        // Definition. It holds only for an instance that is also an AccessKind.
        Object self = this;
        return self instanceof AccessKind ? (AccessKind) self : null;
    }

    /** This reference as a method, or null when it is not one. */
    public AccessCall asMethod() {
        Object self = this;
        return self instanceof AccessCall ? (AccessCall) self : null;
    }

    /** This reference as a field, or null when it is not one. */
    public FieldNode2 asField() {
        Object self = this;
        return self instanceof FieldNode2 ? (FieldNode2) self : null;
    }
}
