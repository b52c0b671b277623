package app.core;

/**
 * Marker type with no methods; it only carries the F and T type parameters.
 */
public interface Transformer<F, T> {
}
