package app.core;

/** Shared type values. */
public class Types {
    /** Stands for a type that could not be resolved, so that no resolved type is left null. */
    public static final TypeRef UNRESOLVED = new TypeRef();
}
