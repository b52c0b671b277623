package app.core;

/** An instruction that defines a constant; it reads no values. */
public abstract class ConstantExpression extends Expr {
    /** The value that the expression defines. */
    public final StepRef result;

    /**
     * result goes to Expr too and is kept here with its StepRef type.
     */
    public ConstantExpression(StepRef result) {
        super(result);
        this.result = result;
    }

    public abstract ConstantValue getConstantValue(Context4 context, Node3 node);

    /**
     * Null by default; asStringConst forwards here, so a subclass overrides only this one.
     */
    public StringValueNode asStringValue() {
        return null;
    }

    @Override
    public StringValueNode asStringConst() {
        return asStringValue();
    }

    /** The value's element of the type lattice. */
    public abstract TypeResult getTypeInfo(Context4 context);

    public abstract TypeRef getStaticType(Context4 context, TypeHint hint);

    public abstract Validity getValidity(Context4 context, Usage usage);

    @Override
    public boolean isConstant() {
        return true;
    }

    public abstract boolean isEquivalent(Expr other);

    /**
     * Base answer false; only a subclass can report a malformed constant.
     */
    public boolean isMalformed() {
        return false;
    }

    /**
     * Constant but not pure: false unless a subclass overrides it, even though isConstant is
     * always true here.
     */
    @Override
    public boolean isPure() {
        return false;
    }

    public abstract int getInstructionSize();

    public abstract int getMaxRegister();

    public abstract int getOperandCount();

    public abstract void emitCode(DexBuilder o);

    public abstract void registerConstants(FrameBuilder frameBuilder);

    public abstract void walk(WalkState state, NodeWalker walker);

    // Expr's operations, answered by the ones above.

    @Override
    public boolean isSameKind(Expr other) {
        return isEquivalent(other);
    }

    @Override
    public int maxOutValueRegister() {
        return getMaxRegister();
    }

    @Override
    public void buildDex(DexBuilder builder) {
        emitCode(builder);
    }

    @Override
    public void buildFrame(FrameBuilder builder) {
        registerConstants(builder);
    }
}
