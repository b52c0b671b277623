package app.core;

/**
 * Declares no methods; it marks implementing types only.
 */
public interface Conditional {
}
