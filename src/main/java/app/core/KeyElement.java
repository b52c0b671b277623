package app.core;

/**
 * Declares no methods of its own.
 */
public interface KeyElement {
}
