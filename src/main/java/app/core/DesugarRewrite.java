package app.core;

import java.util.Collection;

/**
 * An active rewrite: the node built for it holds the desugaring step, which gives the
 * instructions that replace the rewritten one.
 */
public final class DesugarRewrite extends RewriteAction {
    public final ListNode node;

    public DesugarRewrite(ListNode node) {
        this.node = node;
    }

    @Override
    public boolean isActive() {
        // This check is what makes the cast in createInstructions succeed; call that only while
        // active.
        return node.pending instanceof DesugarInstruction;
    }

    @Override
    public Collection createInstructions(StackAllocator generator, IndexListener context, DesugarEventConsumer scope,
                                         ProgramMember locals, ProcessingContext stack, ItemFactory actions) {
        // Throws ClassCastException if pending has changed since isActive held.
        return ((DesugarInstruction) node.pending).resolveCandidates(generator, context, scope, locals, stack, actions);
    }
}
