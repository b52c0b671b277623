package app.core;

/**
 * Declares no members; it only marks a type over keys T and values U.
 */
public interface KeyValueSource<T, U> {
}
