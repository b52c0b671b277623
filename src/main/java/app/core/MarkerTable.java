package app.core;

import java.util.Iterator;

/** Removes dead code from a method's IR: instructions whose value nobody reads and that do nothing else. */
public class MarkerTable {

    /**
     * Removes, until none is left, every instruction that defines a value without users and has
     * no effect besides (no call, allocation, field access or other observable effect); the
     * marker only tags the run.
     */
    public void mark(ActionOwner code, OwnerMarker marker) {
        // Repeats until a full pass removes nothing, since a removal can leave an earlier
        // definition unused. For a chain a→b→c with c unused, c, b and a go in three passes, and a
        // fourth finds nothing.
        boolean changed = true;
        while (changed) {
            changed = false;
            for (Block block : code.blocks) {
                for (Iterator it = block.instructions.iterator(); it.hasNext(); ) {
                    Object element = it.next();
                    if (element instanceof Expr && isDead((Expr) element)) {
                        Expr expr = (Expr) element;
                        // Each input stops listing the removed instruction as a user; otherwise
                        // its value would never look unused.
                        for (Object input : expr.inputs) {
                            if (input instanceof StepRef) {
                                ((StepRef) input).users.remove(expr);
                            }
                        }
                        // Removes through the iterator, which keeps the loop valid. A remove on
                        // the list itself here would break the iteration.
                        it.remove();
                        changed = true;
                    }
                }
            }
        }
    }

    /** Whether the instruction can go: its value is unused and it has no other effect. */
    public static boolean isDead(Expr expr) {
        // An instruction with no out value exists only for its effect, so it is always kept.
        StepRef out = expr.outValue();
        // Phi users count as users: a value read only by a phi stays.
        if (out == null || out.hasUsers() || !out.phiUsers().isEmpty()) {
            return false;
        }
        // An unused value is still kept when producing it may call, allocate, touch a field,
        // initialize or be otherwise observed.
        return !expr.isInvoke() && !expr.isCall() && !expr.isAllocation() && !expr.isFieldAccess()
                && !expr.isObservable() && !expr.isInitialization();
    }
}
