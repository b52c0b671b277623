package app.core;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

/** An arithmetic instruction on two values of one numeric kind, giving a value of that kind. */
public abstract class BinaryOp extends Expr {
    public final NumericType numericType;
    /** The numeric kind again, under the name the shifts read. */
    public final NumericType type;
    /** The value defined, the same as output. */
    public final StepRef outValue;
    /** The two values read, left then right: the inputs list itself. */
    public final List<StepRef> inValues;

    public BinaryOp(NumericKind numericType, StepRef dest, StepRef left, StepRef right) {
        super(dest);
        this.numericType = (NumericType) numericType;
        this.type = this.numericType;
        this.outValue = dest;
        addInput(left);
        addInput(right);
        // The inputs list itself, not a copy, so later changes to inputs show here too.
        this.inValues = inputs;
    }

    public StepRef leftOperand() {
        // Index 0 is the left operand because the constructor adds it first.
        return inValues.get(0);
    }

    public StepRef rightOperand() {
        return inValues.get(1);
    }

    public AbstractIntOp asIntOp() {
        // Null unless a subclass is an integer operation and overrides this.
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
        // An operand held outside a register rules out the two-address form.
        if (!needsRegister(leftOperand()) || !needsRegister(rightOperand())) {
            return false;
        }
        int left = registers.registerFor(leftOperand(), number);
        int right = registers.registerFor(rightOperand(), number);
        int dest = registers.registerFor(outValue, number);
        // Register numbers are 4-bit fields, v0 to v15; with left v3, right v7 and dest v3 the
        // form fits, and with dest v7 only a commutative operation fits.
        return (left == dest || (isCommutative() && right == dest)) && left <= 15 && right <= 15;
    }

    @Override
    public BinaryOp self() {
        return this;
    }

    @Override
    public abstract int opcode();

    /** Whether other is the same operation on the same numeric kind; the operands are not compared. */
    @Override
    public abstract boolean isSameKind(Expr other);

    /** Whether both operands are in the set (values known to be boolean, for the bitwise ones). */
    public boolean allSubsumed(Set set) {
        return false;
    }

    public abstract boolean needsRegister(StepRef src);

    public abstract void emitStack(StackBuilder visitor);

    public abstract void emitRegisters(DexBuilder visitor);

    @Override
    public void buildDex(DexBuilder builder) {
        emitRegisters(builder);
    }

    public abstract ValueInfo evaluate(Operands code, Function mapper);
}
