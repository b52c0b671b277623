package app.core;

/**
 * Tells whether two blocks are equivalent.
 */
public interface Env2 {
    boolean areEquivalent(Block a, Block b);
}
