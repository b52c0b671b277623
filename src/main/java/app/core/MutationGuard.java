package app.core;

/** Checked before every change made through a guarded view. */
public interface MutationGuard {
    /**
     * Throws when changes are no longer allowed, and returns normally otherwise.
     */
    void checkMutable();
}
