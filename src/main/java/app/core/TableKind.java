package app.core;

/**
 * Which table of a class a cache entry holds.
 */
public enum TableKind {
    /**
     * The only kind; TableFactory gives a MemberTable for it.
     */
    MEMBERS
}
