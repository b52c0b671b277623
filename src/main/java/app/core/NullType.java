package app.core;

import java.util.Objects;

public final class NullType extends Expr {

    @Override
    public int getSize() {
        // Size is not defined for this type, so both size queries throw and callers must not ask.
        throw new UnsupportedException();
    }

    @Override
    public SourceGenerator merge(Context4 context, Operands parents) {
        return SourceGenerator.singletonSource;
    }

    @Override
    public int getArgumentSize() {
        throw new UnsupportedException();
    }

    @Override
    public void visitInsn(Emitter3 owner, Visitor4 visitor) {
    }

    @Override
    public int getWidth() {
        return 2;
    }

    @Override
    public boolean isArray(Context4 context, Binding input) {
        return false;
    }

    @Override
    public void visit(DexBuilder visitor) {
        // A null visitor throws NullPointerException before any context is built.
        Objects.requireNonNull(visitor).f (this, new Context5(this, new NopElement()));
    }

    @Override
    public void dispatch(FrameBuilder builder) {
        builder.addEntry(new Position(0), this);
    }

    @Override
    public boolean isCompatible(Expr other) {
        // It is compatible only with another NullType and never with any other Expr.
        return other instanceof NullType;
    }

    @Override
    public boolean isReference() {
        return true;
    }

    @Override
    public MatchResult getTop(Input input, Binding b) {
        return MatchResult.ALWAYS_INSTANCE;
    }

    public NullType() {
        super(null);
    }
}
