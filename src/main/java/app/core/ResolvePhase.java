package app.core;

/** How far a reference resolution request has come; a request is submitted in INITIAL. */
public enum ResolvePhase {
    /**
     * The only phase, so every request is in INITIAL.
     */
    INITIAL
}
