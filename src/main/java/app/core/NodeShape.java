package app.core;

/**
 * No fields; only identity tells two shapes apart.
 */
public class NodeShape {
}
