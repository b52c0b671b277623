package app.core;

/**
 * An instruction that evaluates an operation.
 */
public abstract class EvalOp extends Expr {
}
