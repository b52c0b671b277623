package app.core;

/** Rewrites the type nodes inside a type: each child is handed to transform and replaced by what it gives. */
public interface TypeRemapper {
    /**
     * Returning the node it was given leaves that child as it is.
     */
    TypeNode transform(TypeNode node);
}
