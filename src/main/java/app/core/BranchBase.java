package app.core;

import java.util.Collection;

/**
 * A branch under a parent branch (null at the top); it collects results while active and is
 * finished once.
 */
public abstract class BranchBase {
    /**
     * Null for a branch at the top; following the parents leads there.
     */
    public final BranchBase parent;

    public BranchBase(BranchBase parent) {
        this.parent = parent;
    }

    public abstract boolean isActive();

    public abstract Collection collect(BranchSource source, BranchTarget target, BranchState state, Node3 node, BranchScope scope, BranchOptions options);

    public abstract void finish();
}
