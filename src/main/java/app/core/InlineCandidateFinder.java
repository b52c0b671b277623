package app.core;

import java.util.Collection;

public final class InlineCandidateFinder implements InlineRule {

    @Override
    public final boolean matches(Node3 rule, Instruction2 edge) {
        // Only virtual and interface calls are candidates.
        if (!edge.isVirtualCall() && !edge.isInterfaceCall()) return false;

        MethodRefInsn targetRef = edge.getMethodRef();

        AccessCall ref = targetRef.target;
        // Only calls into the same holder whose target is concrete
        if (ref.holder == rule.method.holder) {
            // The target must resolve to a non-abstract member in the same holder as the rule's
            // method.
            Binding symbol = rule.definitions().index.lookup.resolve(ref);
            if (symbol != null && !symbol.isAbstract()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Collection expand(Instruction2 edge, InstructionCursor here, OutlineRegion toOutline, InstructionIndex byId, Node3 rule, EdgeInfo e, VmLevel vmLevel, RewriteContext rewriteContext) {
        // These checks match matches(), so expand returns a result exactly when matches returns
        // true.
        if (!edge.isVirtualCall() && !edge.isInterfaceCall()) return null;

        MethodRefInsn targetRef = edge.getMethodRef();

        AccessCall ref = targetRef.target;
        if (ref.holder == rule.method.holder) {
            Binding symbol = rule.definitions().index.lookup.resolve(ref);
            if (symbol != null && !symbol.isAbstract()) {
                // Replaced by one instruction with opcode 183 on the same target, keeping the
                // interface flag.
                return ActionMerger.single(
                        new MethodRefInsn(183, ref, targetRef.onInterface));
            }
        }

        return null;
    }
}
