package app.core;

/** How a reference node matches: under NONE it never matches. */
public enum MatchPolicy {
    /**
     * The only policy, so no reference node matches.
     */
    NONE
}
