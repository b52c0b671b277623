package app.core;

/**
 * Supplies a single value on demand.
 */
public interface ValueProvider2 {
    Object getValue();
}
