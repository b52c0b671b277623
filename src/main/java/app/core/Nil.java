package app.core;

import java.util.Objects;

/**
 * Terminal expression that never matches, is nullable, and has no count or depth.
 */
public final class Nil extends Expr {
    @Override
    public final void accept(NodeVisitor visitor) {
        Objects.requireNonNull(visitor);
        visitor.onNode(this, new VisitEntry(this, new NopElement()));
    }

    public Nil() {
        super(null);
    }

    /**
     * Count and depth are undefined here, so asking for either throws.
     */
    @Override
    public final int getCount() {
        throw new UnsupportedException();
    }

    @Override
    public final MatchResult match(Input context, Continuation callback) {
        return MatchResult.NIL;
    }
    
    @Override
    public final int getDepth() {
        throw new UnsupportedException();
    }

    /**
     * Fixed kind code for this node type.
     */
    @Override
    public final int getKind() {
        return 19;
    }

    @Override
    public final void reset(Emitter context, Cursor callback) {}

    @Override
    public final void visitNode(FrameBuilder visitor) {
        visitor.addEntry(new Position(0), this);
    }
    
    @Override
    public final Nil asLeaf() {
        return this;
    }
    
    /**
     * Checks by type alone, because all Nil instances behave the same.
     */
    @Override
    public final boolean isInstance(Expr expr) {
        Objects.requireNonNull(expr);
        return expr instanceof Nil;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }
    
    @Override
    public final boolean canMatch(EvalContext context, Continuation callback) {
        return false;
    }

    @Override
    public final Outcome evaluate(EvalContext context, EvalState state) {
        return Outcome.NIL;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }
}
