package app.core;

/** An operation on primitive values; the nodes that compute one implement it. */
public interface PrimitiveOp {
}
