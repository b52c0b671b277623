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

    public MergeRef(int number, Block block, TypeResult factory) {
        super(number, factory, null);
        this.block = block;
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
                if (replacement != null) {
                    replacement.mergeUsers.add(this);
                }
            }
        }
    }

    /**
     * The join of the operands' current types: bottom operands add nothing, equal types stay, and
     * class types that differ meet at the object type.
     */
    public TypeResult computeType(ActionContext context) {
        TypeResult result = new BottomType();
        for (StepRef operand : operands) {
            TypeResult type = operand.currentType();
            if (type == null || type instanceof BottomType || type.equals(result)) {
                continue;
            }
            if (result instanceof BottomType) {
                result = type;
                continue;
            }
            ClassLattice left = result.asClass();
            ClassLattice right = type.asClass();
            if (left != null && right != null && left.key == right.key) {
                continue;
            }
            ClassLattice object = new ClassLattice();
            object.key = context.info.items.objectType;
            result = object;
        }
        return result;
    }
}
