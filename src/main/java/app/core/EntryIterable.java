package app.core;

/**
 * Declares no methods and does not extend java.lang.Iterable.
 */
public interface EntryIterable {
}
