/*
 * Models an expression that exists only in classfile output and wraps a single owner step. It
 * reports itself as unresolved and inaccessible, and takes its type and access from that owner. On
 * the classfile frame path it emits a constant load from the owner's register, while the size and
 * instruction-emitting paths throw instead.
 */
package app.core;

import java.util.Objects;

public final class ClassFileOnlyItem extends Expr {
    public final StepRef getOwnerItem() {
        // Relies on args holding the owner at index 0; any other object there fails the cast.
        return (StepRef)this.args.get(0);
    }

    public ClassFileOnlyItem(ClassFileInfo info, StepRef verifiedClass) {
        super(info, verifiedClass);
    }

    @Override
    public final boolean isResolved() {
        return false;
    }

    @Override
    public final boolean isAccessible(ActionContext context, Binding root) {
        return false;
    }

    @Override
    public final int getKindCode() {
        return 41;
    }

    @Override
    public final int getSize() {
        throw new UnsupportedException();
    }

    @Override
    public final void emitInstruction(NodeVisitor methodVisitor) {
        throw new UnsupportedException("This classfile-specific IR should not be inserted in the Dex backend.");
    }

    @Override
    public final void emitNothing(Bindings bindings, Visitor2 visitor) {
    }

    @Override
    public final int getMaxValue() {
        return 65535;
    }

    @Override
    public final TypeResult getType(ActionContext context) {
        return this.getOwnerItem().getMeta();
    }

    @Override
    public final boolean isSameKind(Expr other) {
        Objects.requireNonNull(other);
        // Only the class is compared, so any two such items count as the same kind whatever their
        // owners.
        return other instanceof ClassFileOnlyItem;
    }

    @Override
    public final AccessKind getAccessKind(ActionContext owner, AccessVisitor parent) {
        return parent.accessOf(this.getOwnerItem());
    }

    @Override
    public final ClassFileOnlyItem asClassFileItem() {
        return this;
    }

    @Override
    public final MatchResult evaluate(Evaluator eval, Binding root) {
        // Matching always succeeds with the shared instance, without looking at eval or root.
        return MatchResult.ALWAYS_INSTANCE;
    }

    @Override
    public final void accept(FrameBuilder visitor) {
        StepRef ownerItem = this.getOwnerItem();
        // The load targets the owner's register, uses the type the liveness data gives for the
        // owner, and is tied to this item.
        visitor.emit(
                new LoadConstant(
                        ownerItem.getRegister(),
                        visitor.liveness.typeOf(ownerItem))
                , this);
    }
}
