package app.core;

import java.util.function.Function;

/** A one-operand instruction on numbers: it defines first from second. */
public abstract class AbstractConstant extends Expr {
    public final StackValue first;
    public final StackValue second;
    /** The value defined (first), under the name the dex emit reads it by. */
    public final StackValue input;

    public AbstractConstant(StackValue first, StackValue second) {
        // The superclass gets both operands in the same order.
        super(first, second);
        this.first = first;
        this.second = second;
        // input holds the same value as first. Both are final, so they can never differ.
        this.input = first;
    }

    /** The value read. */
    public StackValue secondOperand() {
        return second;
    }

    /** The position a folded value takes: the instruction's own. */
    public Position slotIndex() {
        return position();
    }

    public abstract IntOrLongConstant asNot();

    public abstract ValueResult transform(Operands builder, Function function);

    @Override
    public abstract boolean isSameKind(Expr other);

    public abstract int getOpcode();

    @Override
    public int opcode() {
        // opcode() and buildDex only forward to getOpcode and emit, which every subclass must
        // implement.
        return getOpcode();
    }

    public abstract void emit(DexBuilder builder);

    @Override
    public void buildDex(DexBuilder builder) {
        emit(builder);
    }

    public abstract void unsupported(CodeWriter writer);

    public abstract void unsupportedWith(Printer printer, Context9 context);
}
