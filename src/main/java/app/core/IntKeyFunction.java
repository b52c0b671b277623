package app.core;

/**
 * Declares no methods, so any class may implement it.
 */
public interface IntKeyFunction {
}
