package app.core;

/** Tells whether one type is a subtype of another. */
public interface SubtypeRelation {
    boolean isSubtype(TypeResult subtype, TypeResult supertype);
}
