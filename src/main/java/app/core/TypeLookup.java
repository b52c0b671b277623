package app.core;

/**
 * Looks up the types that resolution needs; an empty lookup knows none.
 */
public interface TypeLookup {
}
