package app.core;

/**
 * Empty: no state and no behaviour of its own.
 */
public class TypePool {
}
