package app.core;

/** The program as analyses see it: definitions by kind, field lookups and access resolution. */
public interface ProgramView {
    /** Makes the synthetic methods that check a call before it is made. */
    CheckerFactory checkerFactory = new CheckerFactory();

    Edge definitionFor(AccessKind kind);

    /** Records that found is backed by definition. */
    void link(Edge found, Edge definition);

    /**
     * Looks up by field alone, whereas resolveFieldAccess also weighs the holder and the accessing
     * node.
     */
    FieldLookup lookupField(FieldNode2 field);

    /** How an access to field of holder resolves from the given node. */
    Binding resolveFieldAccess(AccessKind holder, FieldNode2 field, Node3 node);
}
