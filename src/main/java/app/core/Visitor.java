package app.core;

/**
 * Receives what a walk over code, values or files meets; each kind of walk calls its own methods.
 */
public interface Visitor {
}
