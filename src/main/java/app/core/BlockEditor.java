package app.core;

import java.util.ListIterator;

/** The editor of one block's instructions (Block.edit): a list iterator over them that also replaces and splits. */
public class BlockEditor implements EditorList {
    public final Block block;
    /**
     * Taken once over the block's instruction list. Changing that list other than through this
     * editor makes the iterator throw ConcurrentModificationException on next use.
     */
    public final ListIterator it;
    /** The instruction last returned by next or previous; null after it was removed or replaced. */
    public Object last;

    public BlockEditor(Block block) {
        this.block = block;
        this.it = block.instructions.listIterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return last = it.next();
    }

    @Override
    public boolean hasPrevious() {
        return it.hasPrevious();
    }

    @Override
    public Object previous() {
        return last = it.previous();
    }

    @Override
    public int nextIndex() {
        return it.nextIndex();
    }

    @Override
    public int previousIndex() {
        return it.previousIndex();
    }

    @Override
    public void remove() {
        // Throws IllegalStateException unless next or previous came since the last add or remove.
        // detach then does not run.
        it.remove();
        detach(last);
        last = null;
    }

    @Override
    public void set(Object element) {
        // The new element takes last's slot, and the old one is then taken out of the block.
        it.set(element);
        if (element instanceof Expr) {
            ((Expr) element).block = block;
        }
        detach(last);
        last = element;
    }

    /** Inserts element before the cursor; the next call to next does not return it. */
    @Override
    public void add(Object element) {
        it.add(element);
        if (element instanceof Expr) {
            ((Expr) element).block = block;
        }
    }

    @Override
    public void clear() {
        // Removes only the last returned instruction, not the whole block.
        remove();
    }

    @Override
    public void replaceWith(Expr replacement) {
        // Only when both are Exprs: users of the old output move to the replacement's, and the
        // position carries over so the replacement reports where the old one did.
        if (last instanceof Expr && replacement != null) {
            StepRef old = ((Expr) last).output;
            if (old != null && replacement.output != null) {
                old.replaceUsers(replacement.output, null);
            }
            replacement.position = ((Expr) last).position;
        }
        set(replacement);
    }

    /**
     * Replaces the field read last returned by a null check of its receiver, so that it still throws
     * where the read would have; with no receiver, or one known not to be null, the read is removed.
     */
    @Override
    public void attach(ActionContext context, Node3 node) {
        Expr current = (Expr) last;
        StepRef receiver = current.inputs.isEmpty() ? null : (StepRef) current.inputs.get(0);
        // A receiver of a qualified non-nullable type cannot be null, so no check is needed and
        // the read simply goes.
        if (receiver == null || (receiver.factory != null && receiver.factory.isQualifiedType() && !receiver.factory.isNullable())) {
            remove();
        } else {
            replaceWith(new NullCheckExpr(receiver));
        }
    }

    /** Replaces the static read last returned by an init-class of the field's holder, which keeps its class initialization. */
    @Override
    public void replaceCall(ActionContext context, ActionOwner owner, Object type) {
        replaceWith(new InitClassExpr(type));
    }

    /**
     * Moves the instructions after the cursor into a new block, put after this one in the owner's
     * blocks; the new block takes this block's successors and catch handlers, and this block falls
     * through to it.
     */
    @Override
    public Block insertBlock(ActionOwner owner, NodeCursor cursor) {
        Block split = new Block();
        split.id = owner.blockIds.next();
        split.graph = block.graph;
        // Takes everything after the cursor, which leaves the cursor at this block's end.
        while (it.hasNext()) {
            Object insn = it.next();
            it.remove();
            split.instructions.add(insn);
            if (insn instanceof Expr) {
                ((Expr) insn).block = split;
            }
        }
        last = null;
        for (Block successor : block.successors) {
            // Each successor lists split in the slot this block had, which keeps phi operands
            // lined up with predecessors.
            int at = successor.predecessors.indexOf(block);
            if (at >= 0) {
                successor.predecessors.set(at, split);
            }
        }
        split.successors.addAll(block.successors);
        block.successors.clear();
        block.successors.add(split);
        split.predecessors.add(block);
        // Handlers are copied, not moved, so both halves stay covered by the same handlers.
        split.catchHandlers.addAll(block.catchHandlers);
        cursor.iterator.add(split);
        return split;
    }

    // An instruction taken out of the block stops using its in-values.
    private static void detach(Object insn) {
        if (insn instanceof Expr) {
            Expr expr = (Expr) insn;
            expr.block = null;
            expr.unlink();
        }
    }
}
