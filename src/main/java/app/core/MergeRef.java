package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that merges the values flowing into a block: operand i comes in from the block's i-th
 * predecessor.
 */
public class MergeRef extends StepRef {
    public final Block block;
    public final List<StepRef> operands = new ArrayList<>();

    /**
     * Starts with no operands; they are appended in the order of the block's predecessors.
     */
    public MergeRef(int number, Block block, TypeResult factory) {
        super(number, factory, null);
        this.block = block;
    }

    /** Appends value as the operand coming in from the block's next predecessor, recording this merge as its user. */
    public void addInput(StepRef value) {
        operands.add(value);
        // Recording the user lets replaceOperand and removeTrivial find this merge later; value
        // must not be null here, unlike in addOperands.
        value.mergeUsers.add(this);
        // The value's users changed, so what was cached about them is stale.
        value.cached = null;
    }

    /** The value that comes in from the block's i-th predecessor. */
    public StepRef operand(int i) {
        return operands.get(i);
    }

    /** Puts replacement in place of each use of current among the operands, moving this merge's use over. */
    public void replaceOperand(StepRef current, StepRef replacement) {
        for (int i = 0; i < operands.size(); i++) {
            if (operands.get(i) == current) {
                operands.set(i, replacement);
                current.mergeUsers.remove(this);
                // A null replacement leaves that position empty and records no user.
                if (replacement != null) {
                    replacement.mergeUsers.add(this);
                }
            }
        }
    }

    /**
     * Appends the operands, recording this merge as a user of each. With removeTrivial, a merge
     * whose operands are all one value (besides itself) is then replaced by that value in its users.
     */
    public void addOperands(List<StepRef> values, boolean removeTrivial) {
        for (StepRef value : values) {
            operands.add(value);
            if (value != null) {
                value.mergeUsers.add(this);
                value.cached = null;
            }
        }
        if (removeTrivial) {
            removeTrivial();
        }
    }

    /** The one distinct operand besides this merge itself, when the merge is trivial; else null. */
    public StepRef trivialOperand() {
        StepRef same = null;
        for (StepRef operand : operands) {
            // Self-references and repeats don't count: [a, this, a] gives a, while [a, b] gives
            // null.
            if (operand == this || operand == same) continue;
            if (same != null) return null;
            same = operand;
        }
        // Null also when there are no operands or every operand is this merge.
        return same;
    }

    private void removeTrivial() {
        StepRef same = trivialOperand();
        if (same == null) return;
        // Copied first because replaceValue changes this merge's users while they are walked.
        for (Expr user : new ArrayList<>(users)) {
            user.replaceValue(this, same);
        }
        // Copied first because replaceOperand(this, same) removes each user from this merge's
        // mergeUsers.
        for (MergeRef user : new ArrayList<>(mergeUsers)) {
            user.replaceOperand(this, same);
        }
    }

    /** As computeType(ActionContext), with the object type taken from the context's item factory. */
    public TypeResult computeType(Context4 context) {
        return join(context.factory().objectType);
    }

    /**
     * The join of the operands' current types: bottom operands add nothing, equal types stay, and
     * class types that differ meet at the object type.
     */
    public TypeResult computeType(ActionContext context) {
        return join(context.info.items.objectType);
    }

    private TypeResult join(AccessKind objectType) {
        // Stays bottom when there are no operands or all of them are untyped or bottom.
        TypeResult result = new BottomType();
        for (StepRef operand : operands) {
            TypeResult type = operand.currentType();
            // Untyped and bottom operands, and repeats of the running result, leave the join
            // unchanged.
            if (type == null || type instanceof BottomType || type.equals(result)) {
                continue;
            }
            if (result instanceof BottomType) {
                result = type;
                continue;
            }
            ClassLattice left = result.asClass();
            ClassLattice right = type.asClass();
            // Two class types with the same key keep the first one.
            if (left != null && right != null && left.key == right.key) {
                continue;
            }
            // Any other mismatch widens the result to the object type, so A, A, B gives the object
            // type.
            ClassLattice object = new ClassLattice();
            object.key = objectType;
            result = object;
        }
        return result;
    }
}
