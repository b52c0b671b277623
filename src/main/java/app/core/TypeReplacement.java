package app.core;

/** The type that stands in for the types of a set. */
public class TypeReplacement {
    /**
     * Set once; every type of the set is replaced by this one.
     */
    public final AccessKind replacement;

    public TypeReplacement(AccessKind replacement) {
        this.replacement = replacement;
    }
}
