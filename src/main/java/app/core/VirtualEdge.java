package app.core;

/**
 * A call edge that dispatches on the receiver's runtime type.
 */
public class VirtualEdge extends Edge {
}
