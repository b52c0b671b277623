/*
 * Turns a method call into a dup, an invokevirtual of the callee's reference and a pop, after
 * first reporting index 1 to the listener.
 */
package app.core;

import java.util.Collection;

public final class InvokeWithDupPop extends AbstractFlow {
    public InvokeWithDupPop() {
        super(16);
    }

    @Override
    public final Collection emitInvoke(MethodInsn insn, InvokeContext context, IndexListener listener) {
        listener.onIndex(1);
        // 182 is the invokevirtual opcode
        return ActionMerger.of(new SimpleInsn(InsnOpcode.Dup), new InvokeInsn(182, context.callee.reference, false), new SimpleInsn(InsnOpcode.Pop));
    }
}
