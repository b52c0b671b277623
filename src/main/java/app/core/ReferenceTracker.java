/*
 * Walks expressions through the kinds they refer to, resolved by the context's resolver table.
 * Each reached expression that was among the constructor's roots gets the owner's marker. The
 * visited set persists across calls, so one tracker handles each expression at most once.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class ReferenceTracker {
    public final Set visited;
    public final ReferenceOwner owner;
    public final ActionContext context;
    public final Set roots;

    public ReferenceTracker(ReferenceOwner owner, ActionContext context, Exprs[] refs) {
        this.owner = owner;
        this.visited = CollectionUtils.newSet();
        this.context = context;
        this.roots = CollectionUtils.newSet();
        Collections.addAll(roots, refs);
    }

    // Visits the expression and everything it refers to; roots among them get the owner's marker
    public final void markReachable(Exprs ref) {
        // Checked first so cycles end and shared expressions are walked once; if A refers to B and
        // B to A, B's lookup of A stops here.
        if (!this.visited.add(ref)) {
            return;
        }

        if (ref.kind != null) {
            Exprs referenced = this.context.resolver.table.find(ref.kind);
            if(referenced != null){
                markReachable(referenced);
            }
        }

        AccessKind[] children = ref.kindList.kinds;
        for (AccessKind k : children) {
            Exprs referenced = this.context.resolver.table.find(k);
            if(referenced != null){
                markReachable(referenced);
            }
        }

        if (roots.contains(ref)) {
            ref.setReachable(this.owner.marker);
        }
    }
}
