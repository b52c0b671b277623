package app.core;

/** Maps a type to the one that replaces it, or returns it unchanged. */
public interface AccessKindMapper {
    /**
     * Returning the same object signals that there is no replacement.
     */
    AccessKind replaceIfContained(AccessKind kind);
}
