/*
 * Forwards branch collection to whatever delegate the owner holds at the moment of the call, since
 * it reads owner.delegate each time. Finishing runs the finish action over the owner's handlers.
 */
package app.core;

import java.util.Collection;

public final class BranchBinding extends BranchBase {
    public final BranchOwner owner;

    public BranchBinding(final BranchOwner owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final boolean isActive() {
        return this.owner.delegate != null;
    }

    @Override
    public final Collection collect(final BranchSource source, final BranchTarget target, final BranchState state, final Node3 node, final BranchScope scope, final BranchOptions options) {
        final BranchDelegate delegate = this.owner.delegate;
        if (delegate == null) {
            // With no delegate there is nothing to collect, and the caller gets null rather than
            // an empty collection.
            return null;
        }
        return delegate.collect(source, target, state, node, scope, options);
    }

    @Override
    public final void finish() {
        this.owner.handlers.forEach(HandlerActions.FINISH);
    }
}
