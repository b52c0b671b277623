package app.core;

/**
 * Base of resolved values; it has no state of its own.
 */
public class ResolvedValue {
}
