package app.core;

/** A type as resolved in a context, with the mode it was looked up in. */
public class ResolvedType {
    public final AccessKind type;
    public final LookupMode mode;
    /** The context's definition of the type, or null when the context defines none. */
    public final Edge definition;

    /**
     * definition is null when the context defines no such type.
     */
    public ResolvedType(AccessKind type, LookupMode mode, Edge definition) {
        this.type = type;
        this.mode = mode;
        this.definition = definition;
    }
}
