package app.core;

/** What a call-count rule says of a method; the order is that of the kinds it maps to. */
public enum Cardinality {
    /**
     * Reordering changes the ordinals, which must stay aligned with the mapped kinds.
     */
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL
}
