package app.core;

/** Told when a child changes, so cached state built from it is redone. */
public interface ParentListener {
    /**
     * Called when a child changes, so state derived from it is marked stale.
     */
    void markDirty();
}
