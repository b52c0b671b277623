/*
 * Pairs two BranchEmitters. The binding, field descriptor and cache all come from the first, while
 * the second is only returned by getSecond.
 */
package app.core;

public final class FieldPair2 implements FieldPairGroup {
    public final BranchEmitter first;
    public final BranchEmitter second;

    @Override
    public final Binding getBinding() {
        // Throws ClassCastException if the first emitter's binding is not a Binding.
        return (Binding) this.first.binding;
    }

    @Override
    public final Expr getFieldDescriptor() {
        return (Expr) this.first.binding.descriptor;
    }

    public FieldPair2(BranchEmitter pair, BranchEmitter another) {
        this.first = pair;
        this.second = another;
    }

    @Override
    public final Edge getCache() {
        return this.first.getCache();
    }

    @Override
    public final BranchEmitter getSecond() {
        return this.second;
    }

    @Override
    public final BranchEmitter getFirst() {
        return this.first;
    }
}
