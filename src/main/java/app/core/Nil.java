/*
 * An expression node built with a null super argument. It contributes a NopElement context to
 * DexBuilder and a NopInsn frame entry, emits nothing in visitVoid, and reports opcode 19. Its
 * match and evaluation return the shared NIL results, and matches always returns false. Size and
 * register queries throw UnsupportedException.
 */
package app.core;

import java.util.Objects;

public final class Nil extends Expr {
    @Override
    public final void buildDex(DexBuilder visitor) {
        Objects.requireNonNull(visitor);
        // The node is registered with a context that pairs it with a no-op element.
        visitor.add(this, new Context5(this, new NopElement()));
    }

    public Nil() {
        super(null);
    }

    @Override
    public final int getSize() {
        // This node has no size, so callers must not ask for one.
        throw new UnsupportedException();
    }

    @Override
    public final MatchResult computeMatch(Input context, Node3 callback) {
        return MatchResult.NIL;
    }
    
    @Override
    public final int maxOutValueRegister() {
        throw new UnsupportedException();
    }

    @Override
    public final int opcode() {
        return 19;
    }

    @Override
    public final void visitVoid(Emitter3 context, Marker callback) {}

    @Override
    public final void buildFrame(FrameBuilder visitor) {
        visitor.addEntry(new NopInsn(), this);
    }
    
    @Override
    public final Nil asLeaf() {
        return this;
    }
    
    @Override
    public final boolean isSameKind(Expr expr) {
        Objects.requireNonNull(expr);
        // Any Nil instance counts as the same kind, whichever instance it is.
        return expr instanceof Nil;
    }

    @Override
    public final boolean isReference() {
        return true;
    }
    
    @Override
    public final boolean matches(Context4 context, Node3 callback) {
        return false;
    }

    @Override
    public final Outcome evaluate(Context4 context, Operands state) {
        return Outcome.NIL;
    }

    @Override
    public final boolean isTransparent() {
        return true;
    }
}
