package app.core;

/** Names the parts of a value that make up its structure, by visiting each part. */
public interface HashSpec<T> {
    /**
     * Hands each part of the structure to the visitor in turn.
     */
    void apply(StructureVisitor visitor);
}
