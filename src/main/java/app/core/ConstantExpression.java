package app.core;

public abstract class ConstantExpression extends Expression {
    /** The value that the expression defines. */
    public final StepRef result;
    /** The expression's number in its method's code, where registers are looked up. */
    public int position;

    public ConstantExpression(StepRef result) {
        this.result = result;
    }

    public abstract ConstantValue getConstantValue(Context4 context, Node3 node);

    public StringValueNode asStringValue() {
        return null;
    }

    public abstract TypeInfo getTypeInfo(Context4 context);

    public abstract TypeRef getStaticType(Context4 context, TypeHint hint);

    public abstract Validity getValidity(Context4 context, Usage usage);

    public boolean isConstant() {
        return false;
    }

    public abstract boolean isEquivalent(Expression other);

    public boolean isMalformed() {
        return false;
    }

    public boolean isPure() {
        return false;
    }

    public abstract int getInstructionSize();

    public abstract int getMaxRegister();

    public abstract int getOperandCount();

    public abstract void emitCode(DexBuilder o);

    public abstract void registerConstants(FrameBuilder frameBuilder);

    public abstract void walk(WalkState state, NodeWalker walker);
}
