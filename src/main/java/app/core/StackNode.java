package app.core;

/**
 * Marker for elements that are stack nodes; it adds no members.
 */
public interface StackNode extends Element {
}
