package app.core;

/**
 * A node visitor that also knows indexed sequences.
 */
public interface ExtendedVisitor {
    /**
     * Called for an indexed sequence node; the result is an untyped Object.
     */
    Object visitIndexed(IndexedSequenceNode node);
}
