/*
 * Rule that accepts virtual or interface call edges whose target is declared in the rule's own
 * holder and bound there to a non-abstract member. It rewrites each accepted edge into a single
 * new InvokeInsn of kind 183 on the same target. matches and expand run the same test, and expand
 * returns null wherever matches returns false.
 */
package app.core;

import java.util.Collection;

public final class InlineCandidateFinder implements InlineRule {

    @Override
    public final boolean matches(Node3 rule, AbstractInsn2 edge) {
        if (!edge.isVirtualCall() && !edge.isInterfaceCall()) return false;

        InvokeInsn targetRef = edge.asInvoke();

        AccessCall ref = targetRef.target;
        // Only calls into the same holder whose target is concrete
        if (ref.holder == rule.holderType()) {
            // With no holder class there is no binding, so the edge is rejected.
            Binding symbol = rule.holderClass() == null ? null : rule.holderClass().bindingFor(ref);
            if (symbol != null && !symbol.isAbstract()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Collection expand(AbstractInsn2 edge, InstructionCursor here, OutlineRegion toOutline, InstructionIndex byId, Node3 rule, EdgeInfo e, VmLevel vmLevel, RewriteContext rewriteContext) {
        if (!edge.isVirtualCall() && !edge.isInterfaceCall()) return null;

        InvokeInsn targetRef = edge.asInvoke();

        AccessCall ref = targetRef.target;
        if (ref.holder == rule.holderType()) {
            Binding symbol = rule.holderClass() == null ? null : rule.holderClass().bindingFor(ref);
            if (symbol != null && !symbol.isAbstract()) {
                // The new instruction keeps the original target reference and interface flag, and
                // ActionMerger.single wraps it as the only result.
                return ActionMerger.single(
                        new InvokeInsn(183, ref, targetRef.isInterface));
            }
        }

        return null;
    }
}
