package app.core;

/**
 * Declares no methods; it only names the element type T.
 */
public interface Indexable<T> {
}
