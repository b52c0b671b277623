package app.core;

/**
 * A marker interface with no methods to implement.
 */
public interface Combiner {
}
