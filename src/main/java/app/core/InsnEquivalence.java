/*
 * Defines an equivalence over blocks for hash-based grouping. Two blocks match when three checks
 * pass: their instruction lists are pairwise equivalent under the environment, the environment
 * deems the blocks equivalent, and their exit keys are equal. Hashes are memoised in an array
 * indexed by block id, so a block's hash is normally computed once and then reused.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InsnEquivalence extends EquivalenceStrategy {
    public final Env2 equivalence;
    public final TypeTable types;

    // cached hash per block id, -1 while not yet computed
    public final int[] identities;

    public InsnEquivalence(ActionOwner actionOwner, Env2 equivalence) {
        this.equivalence = equivalence;
        this.types = actionOwner.typeTable;

        // There is one slot for each id from zero up to the block id counter's current value.
        this.identities = new int[actionOwner.blockIds.value + 1];
        Arrays.fill(this.identities, -1);
    }

    @Override
    public final int hash(final Object o) {
        Block object = (Block) o;

        int id = this.identities[object.id];
        // A computed hash that happens to equal -1 still reads as not computed, so such a block is
        // rehashed on each call.
        if (id == -1) {
            id = computeHash(object);
            identities[object.id] = id;
        }

        return id;
    }

    @Override
    public final boolean equal(final Object o1, final Object o2) {
        Block a = (Block) o1;
        Block b = (Block) o2;

        final List operations1 = a.insns;
        final List operations2 = b.insns;

        // Blocks of different lengths never match. The per-instruction checks run before the
        // environment and exit key tests.
        if (operations1.size() == operations2.size()) {
            for (int i = 0; i < operations1.size(); i++) {
                final Expr instruction1 = (Expr) operations1.get(i);
                final Expr instruction2 = (Expr) operations2.get(i);

                final boolean areTwinEaters = instruction1.isEquivalent(instruction2, this.equivalence, this.types);
                if (!areTwinEaters) {
                    return false;
                }
            }

            if (this.equivalence.areEquivalent(a, b)) {
                final Object aPart = a.exitKey();
                final Object bPart = b.exitKey();

                if (aPart.equals(bPart)) {
                    return true;
                }
            }
        }

        return false;
    }

    // hashes at most the first five instructions of the block
    public final int computeHash(final Block a) {
        final List opcodes = a.insns;

        // Seeding with the list size keeps blocks apart when they share their first five
        // instructions but differ in length.
        int dfs = opcodes.size();

        int top = 5;

        for (int i = 0; i < opcodes.size() && i < top; i++) {
            final Expr insn = (Expr) opcodes.get(i);

            int h = 0;
            if (insn.result != null && insn.result.isTracked()) {
                h += this.equivalence.valueHash(insn.result, insn.number);
            }

            for (final StepRef operand : (ArrayList<StepRef>) insn.inputs) {
                // Each operand shifts the running value left four bits before adding its own hash,
                // so operand order matters. An untracked operand still shifts. For example, result
                // hash r and tracked operands x and y give ((r<<4)+x)<<4)+y.
                h <<= 4;

                if (operand.isTracked()) {
                    h += this.equivalence.valueHash(operand, insn.number);
                }
            }

            // Rolls in each instruction as dfs*3+h. For example, a one-instruction block with h=7
            // hashes to 1*3+7=10; int overflow simply wraps.
            dfs = dfs * 3 + h;
        }

        return dfs;
    }
}
