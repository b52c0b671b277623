package app.core;

/**
 * The guard that guarded views (LockedMap, GuardedSet, GuardedCollection) ask before every change;
 * a map field is its own guard.
 */
public interface GuardState extends MutationGuard {
}
