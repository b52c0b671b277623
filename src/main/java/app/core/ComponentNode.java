package app.core;

/**
 * Holds no data of its own.
 */
public class ComponentNode {
}
