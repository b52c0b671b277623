package app.core;

/**
 * Declares no methods, so it only marks a type as an indexed set.
 */
public interface IndexedSet {
}
