package app.core;

/**
 * Declares no members; only the type parameters are given.
 */
public class RangeResolver<T, U> {
}
