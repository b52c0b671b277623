package app.core;

/**
 * Declares no members of its own.
 */
public interface BaseHooks {
}
