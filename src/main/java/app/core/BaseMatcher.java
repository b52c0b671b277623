package app.core;

/**
 * A type with no methods; implementing it adds no behavior.
 */
public interface BaseMatcher {
}
