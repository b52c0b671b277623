package app.core;

/** The result of a merge whose inputs conflict. */
public enum ConflictResult {
    /**
     * A single value: a conflict carries no further data.
     */
    INSTANCE
}
