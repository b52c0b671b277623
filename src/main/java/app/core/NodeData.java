package app.core;

/**
 * Holds no state; equals is Object's, so instances differ only by identity.
 */
public class NodeData {
}
