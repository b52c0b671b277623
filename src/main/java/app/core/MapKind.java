package app.core;

/** What a name mapping is asked to map. */
public enum MapKind {
    /**
     * The only constant, so every MapKind value is TYPE.
     */
    TYPE
}
