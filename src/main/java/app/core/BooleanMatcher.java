package app.core;

/**
 * Declares no methods, so it serves only as a type.
 */
public interface BooleanMatcher {
}
