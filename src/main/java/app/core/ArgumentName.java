package app.core;

/**
 * Variance of a type parameter or type argument: none, in (contravariant) or out (covariant).
 */
public enum ArgumentName {
    /**
     * Neither in nor out: the type is used both ways.
     */
    INVARIANT,
    IN,
    OUT
}
