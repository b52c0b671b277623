/*
 * Declares a filter that matches units within a scope and resolves types. Its default isAllowed
 * check binds a node's holder expressions against another node and records them on the pending
 * request.
 */
package app.core;

import java.util.Objects;

public interface ExpressionFilter {
    Context4 getScope();

    boolean matches(Operands unit, Args args, ResolvedUnit resolvedUnit, ScopeDescendant scopeDescendant, ProfileSet profile);

    TypeRef resolveType(Args args, TypeRef defaultValue);

    default boolean isAllowed(Context4 context, PendingRequest pendingRequest, Args args, Node3 node, Node3 otherNode) {
        Exprs exprs;
        // Take the node's expressions unless the last step's state node already accepts the node's value
        if (args.hasPath()) {
            StepRef stepRef = args.path().lastStep();
            TypeResult target = stepRef.currentType();
            // A path whose last step has no current type throws here, before resolveType is
            // reached.
            Objects.requireNonNull(target);
            if (!(target instanceof StateNode) || !resolveType(args, stepRef.currentType().node()).accepts(node.holderClass().type, getScope())) {
                exprs = node.holderClass();
            } else {
                exprs = null;
            }
        } else {
            exprs = null;
        }
        // With no path, or when the state node accepts the holder type, nothing is bound and the
        // check passes.
        if (exprs != null) {
            // A rejected bind vetoes the request without touching the result; only a successful
            // bind stores the holder expressions as the request's result.
            if (ArrayIterators.bind(exprs, otherNode, context).isRejected()) {
                return false;
            }
            pendingRequest.result = exprs;
        }
        return true;
    }

    boolean checkFlag(PendingRequest pendingRequest, ProfileSet profile);

    void dispatch(ResolvedUnit resolvedUnit);
}
