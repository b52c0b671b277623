package app.core;

/** Tells whether one type is a subtype of another. */
public interface SubtypeRelation {
    boolean isSubtype(TypeElement subtype, TypeElement supertype);
}
