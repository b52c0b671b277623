package app.core;

/**
 * An unconditional jump; it ends its block.
 */
public class GotoExpr extends GotoTarget {
    @Override
    public boolean endsBlock() {
        // Code after an unconditional jump in the same block could never run, so the jump must
        // close it.
        return true;
    }
}
