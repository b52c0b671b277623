package app.core;

/** How strongly a cache holds its values. */
public enum Strength {
    /**
     * Declaration order fixes ordinal(), so reordering changes compareTo results.
     */
    SOFT,
    WEAK,
    PHANTOM,
    HARD
}
