package app.core;

/** What the program's class hierarchy tells of two types. */
public interface TypeHierarchy {
    /** Whether subtype is supertype or extends or implements it, directly or not. */
    boolean isSubtype(TypeRef subtype, TypeRef supertype);
}
