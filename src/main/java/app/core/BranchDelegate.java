package app.core;

import java.util.Collection;

/**
 * Collects the results of a branch for its owner.
 */
public interface BranchDelegate {
    /**
     * Returns a raw Collection, so callers get no element type from this signature.
     */
    Collection collect(BranchSource source, BranchTarget target, BranchState state, Node3 node, BranchScope scope, BranchOptions options);
}
