package app.core;

/** What a type use is for: the argument of a type, or not an argument at all. */
public enum ArgumentKind {
    /**
     * The only constant, so a non-null value is always this one.
     */
    NOT_AN_ARGUMENT
}
