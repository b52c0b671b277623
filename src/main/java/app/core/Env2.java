package app.core;

/**
 * Tells whether two blocks are equivalent, by the registers their values are given.
 */
public interface Env2 extends MatchContext {
    boolean areEquivalent(Block a, Block b);

    /** The register value is given at the instruction numbered position, as block hashes count it. */
    int valueHash(StepRef value, int position);
}
