package app.core;

/**
 * Generic over T, but holds no fields or methods.
 */
public class ScopeState<T> {
}
