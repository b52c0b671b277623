/*
 * Stateless shared Base instance: owner and annotation updates return the same object, and
 * visitEnd does nothing.
 */
package app.core;

public final class EmptyBlock extends app.core.Base {
    public static final app.core.EmptyBlock INSTANCE = new app.core.EmptyBlock();

    public EmptyBlock() {
        super(12, null);
    }

    @Override
    public final app.core.Base withOwner(app.core.Holder holder) {
        return this;
    }

    @Override
    public final app.core.Base withAnnotations(app.core.Rewriter rewriter) {
        return this;
    }

    @Override
    public final void visitEnd(app.core.Context4 context) {
    }
}
