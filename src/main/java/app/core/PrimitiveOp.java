package app.core;

/** An operation on primitive values; the nodes that compute one implement it. */
public interface PrimitiveOp {
    /**
     * The source the operation's code is built from, for method; position is the caller's place
     * when the code is built for inlining, null otherwise.
     */
    Object sourceFor(ProgramView method, MappingContext position);

    /** Reports the references that the operation's code makes to collector. */
    void collectReferences(ReferenceCollector collector);
}
