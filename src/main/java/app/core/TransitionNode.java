package app.core;

import java.util.List;

/**
 * An instruction of the IR: the value it defines, if any, and the values it reads, in order.
 */
public abstract class TransitionNode extends Expr {
    /**
     * Unlike operands this is not final, so the defined value can be replaced after construction.
     */
    public StackValue out;
    /**
     * Operand order matters: firstOperand and secondOperand read positions 0 and 1.
     */
    public final List<StackValue> operands;

    public TransitionNode(StackValue out, List<StackValue> operands) {
        this.out = out;
        this.operands = operands;
    }

    public StackValue firstOperand() {
        // Throws IndexOutOfBoundsException when there are no operands; secondOperand needs at
        // least two.
        return operands.get(0);
    }

    public StackValue secondOperand() {
        return operands.get(1);
    }

    @Override
    public StepRef outValue() {
        return out;
    }

    @Override
    public boolean references(ActionContext context, StepRef value) {
        // Uses equals over the operand list, so a value read twice still gives true only once.
        return operands.contains(value);
    }

    public abstract ViewTransitionEdge asTransition();

    public abstract boolean isResolved();

    public abstract boolean isSimple();

    public abstract int flags();

    public abstract StackValue getResolvedValue();

    public abstract boolean isDeadEnd(Expr expr, ValueState valueState, Facts facts);

    public abstract boolean isSource(BaseTransition method, Binding binding, StackValue value);

    public abstract boolean canInline(BaseTransition method, Binding binding, InlineContext inlineContext);

    /** Whether executing the instruction may have an effect beyond defining its value. */
    public abstract boolean canOptimize(Context4 method, Node3 binding);

    public abstract void accept(Bindings bindings, TransitionVisitor visitor);

    public abstract void collect(TypeUnifier typeUnifier);

    public abstract void emit(ConstraintSink sink);
}
