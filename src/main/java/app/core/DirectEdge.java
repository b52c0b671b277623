package app.core;

/**
 * Adds nothing to Edge; only its type sets it apart.
 */
public class DirectEdge extends Edge {
}
