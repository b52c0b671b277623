package app.core;

/**
 * The instruction that ends a block: a jump, a branch, a return or a throw.
 */
public abstract class Terminator {
}
