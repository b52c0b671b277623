/*
 * A reference-kind expression node that has no size or register count, since both accessors throw.
 * It never matches an input node, yet its computed match is always the shared instance. It emits a
 * no-op element when building dex and a single entry at position 0 when building a frame.
 */
package app.core;

import java.util.Objects;

public final class NullType extends Expr {

    @Override
    public int getSize() {
        throw new UnsupportedException();
    }

    @Override
    public Outcome evaluate(Context4 context, Operands parents) {
        // Always materialized, so never removed as dead code.
        return Outcome.KEEP;
    }

    @Override
    public int maxOutValueRegister() {
        throw new UnsupportedException();
    }

    @Override
    public void visitInsn(Emitter3 owner, Visitor2 visitor) {
    }

    @Override
    public int opcode() {
        return 2;
    }

    @Override
    public boolean matches(Context4 context, Node3 input) {
        return false;
    }

    @Override
    public void buildDex(DexBuilder visitor) {
        Objects.requireNonNull(visitor).add(this, new Context5(this, new NopElement()));
    }

    @Override
    public void buildFrame(FrameBuilder builder) {
        builder.emit(new Position(0), this);
    }

    @Override
    public boolean isSameKind(Expr other) {
        // Any two NullType nodes count as the same kind, since they hold no state to compare.
        return other instanceof NullType;
    }

    @Override
    public boolean isReference() {
        return true;
    }

    @Override
    public MatchResult computeMatch(Input input, Node3 b) {
        return MatchResult.ALWAYS_INSTANCE;
    }

    public NullType() {
        super(null);
    }
}
