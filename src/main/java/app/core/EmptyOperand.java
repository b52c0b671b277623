/*
 * An operand that stands for no value. It reports itself empty, matches nothing, evaluates to
 * Outcome.NONE, resolves to MatchResult.EMPTY and emits nothing when visited. Size, limit and
 * debug-local emission throw UnsupportedException, so code holding one must check isEmpty before
 * asking for them.
 */
package app.core;

import java.util.Objects;

public final class EmptyOperand extends Expr {

    public EmptyOperand() {
        super(null);
    }

    @Override
    public final int getSize() {
        throw new UnsupportedException();
    }

    @Override
    public final MatchResult resolveOf(Params runner, Node3 check) {
        return MatchResult.EMPTY;
    }

    @Override
    public final int getLimit() {
        throw new UnsupportedException();
    }

    @Override
    public final int getTypeCode() {
        return 17;
    }

    @Override
    public final void visitVoid(Emitter3 dis, Marker old) {
        return;
    }

    @Override
    public final void emitLocalRead(FrameBuilder w) {
        throw new UnsupportedException("Unexpected attempt to emit debug-local read.");
    }

    @Override
    public final void emitLocalWrite(NodeVisitor w) {
        throw new UnsupportedException("Unexpected attempt to emit debug-local read.");
    }

    @Override
    public final boolean isSameKind(Expr compare) {
        return Objects.requireNonNull(compare) instanceof EmptyOperand;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean matches(Context4 context, Node3 node) {
        return false;
    }

    @Override
    public final Outcome evaluate(Context4 context, Operands expressions) {
        return Outcome.NONE;
    }

}
