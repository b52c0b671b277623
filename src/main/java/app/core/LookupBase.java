package app.core;

/** Looks names up in a type context. */
public abstract class LookupBase {
    public final TypeContext context;

    public LookupBase(TypeContext context) {
        this.context = context;
    }

    /**
     * Subclasses resolve the name; context is what they search.
     */
    public abstract AccessKind lookup(String name);
}
