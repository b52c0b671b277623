package app.core;

/**
 * Holds no state, so instances differ only by identity.
 */
public class ResolvedItem {
}
