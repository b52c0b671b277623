package app.core;

/**
 * Only holds the shared EMPTY map; it has no instance members.
 */
public final class LocalsMaps {
    /** No locals; not to be filled. */
    public static final LocalsMap EMPTY = new SparseLocalsMap();
}
