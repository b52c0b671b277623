package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** An arithmetic instruction on two values of one numeric kind, giving a value of that kind. */
public abstract class BinaryOp {
    public final NumericType numericType;
    public StepRef outValue;
    public final List<StepRef> inValues = new ArrayList<>(2);
    // The instruction's number in its method; -1 until numbered.
    public int number = -1;
    // Where the instruction is in the source; a folded constant takes it over.
    public Position position = Position.a0;

    public BinaryOp(NumericKind numericType, StepRef dest, StepRef left, StepRef right) {
        this.numericType = (NumericType) numericType;
        this.outValue = dest;
        inValues.add(left);
        inValues.add(right);
    }

    public Position position() {
        return position;
    }

    public StepRef leftOperand() {
        return inValues.get(0);
    }

    public StepRef rightOperand() {
        return inValues.get(1);
    }

    public AbstractIntOp asIntOp() {
        return null;
    }

    public boolean isArithmetic() {
        return false;
    }

    // Whether the operands may be swapped without changing the result.
    public boolean isCommutative() {
        return false;
    }

    /**
     * Whether the two-address form fits: both operands are in registers, the destination is the
     * left one (or the right one when the operation is commutative), and both fit in 4 bits.
     */
    public boolean isTwoAddress(DexRegisters registers) {
        if (!needsRegister(leftOperand()) || !needsRegister(rightOperand())) {
            return false;
        }
        int left = registers.registerFor(leftOperand(), number);
        int right = registers.registerFor(rightOperand(), number);
        int dest = registers.registerFor(outValue, number);
        return (left == dest || (isCommutative() && right == dest)) && left <= 15 && right <= 15;
    }

    public abstract boolean needsRegister(StepRef src);

    public abstract void emitStack(StackBuilder visitor);

    public abstract void emitRegisters(DexBuilder visitor);

    public abstract ValueInfo evaluate(Operands code, Function mapper);
}
