package app.core;

import java.util.function.Function;

/** A two-operand instruction whose operands are stack values. */
public abstract class AbstractConstant {
    public final StackValue first;
    public final StackValue second;

    public AbstractConstant(StackValue first, StackValue second) {
        this.first = first;
        this.second = second;
    }

    public abstract IntOrLongConstant self();

    public abstract ValueResult transform(GraphBuilder builder, Function function);

    public abstract boolean isSameKind(Expr other);

    public abstract int getOpcode();

    public abstract void emit(DexBuilder builder);

    public abstract void unsupported(CodeWriter writer);

    public abstract void unsupportedWith(Printer printer, Context9 context);
}

