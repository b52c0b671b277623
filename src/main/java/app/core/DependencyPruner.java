/*
 * Removes copy instructions from an owner's blocks and replaces each copy's output with its
 * source. The calls run in order: `collectCandidates` gathers unpinned copies among a value's
 * users, then `prune` walks the blocks and deletes those candidates, then `flush` re-traverses the
 * users whose value type changed. `changed` records whether any flagged output was replaced.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

public final class DependencyPruner {
    public final ActionContext context;
    public final ActionOwner owner;
    /**
     * Collects users of copy outputs whose type differs from the source, for `flush` to revisit.
     */
    public final Set affected;
    public final Set candidates = Environment2.newSet();
    public boolean changed = false;

    public DependencyPruner(ActionContext actionContext, ActionOwner actionOwner, Set set) {
        this.context = actionContext;
        this.owner = actionOwner;
        this.affected = set;
    }

    public final DependencyPruner prune(Set set) {
        if (!this.candidates.isEmpty()) {
            for (Block block : this.owner.blocks) {
                // Blocks in the given set are left untouched; a null set skips none.
                if (set != null && set.contains(block)) {
                    continue;
                }
                InstructionCursor iterator = block.listIterator(this.owner);
                while (((ListMutator) iterator).hasNext()) {
                    Expr expr = ((ListMutator) iterator).next();
                    Objects.requireNonNull(expr);
                    if (expr instanceof CopyInstruction) {
                        removeCopy(expr.asCopy(), iterator);
                    }
                }
            }
        }
        return this;
    }

    public final void removeCopy(CopyInstruction copy, InstructionCursor bindings) {
        // Only collected copies are removed, and `remove` succeeding at most once keeps a copy
        // from being processed twice.
        if (this.candidates.remove(copy)) {
            StackValue source = copy.source();
            StackValue out = copy.out;
            // Users are queued only when replacing the output changes the type they see.
            if (!out.getType().equals(source.getType())) {
                this.affected.addAll(out.getUsers());
            }
            if (out.isFlagged()) {
                this.changed = true;
            }
            out.replaceWith(source, null);
            ((ListMutator) bindings).removeCurrent();
        }
    }

    public final void collectCandidates(StackValue value) {
        for (Expr expr : (Set<Expr>) value.usersOf(UseFilter.ALL)) {
            Objects.requireNonNull(expr);
            if (expr instanceof CopyInstruction) {
                CopyInstruction copy = expr.asCopy();
                // Clears `link` on every copy found, including pinned copies that are not
                // collected.
                copy.link = null;
                if (!copy.isPinned()) {
                    this.candidates.add(copy);
                }
            }
        }
    }

    public final void flush() {
        if (!this.affected.isEmpty()) {
            new TraversalState2(this.context, false).traverseSet(this.affected);
        }
    }
}
