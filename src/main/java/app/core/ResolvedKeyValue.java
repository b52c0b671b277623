/*
 * Resolved entry for a field node. It reports the FIELD kind and an empty target, and hands
 * visiting and accepting on to the field node. Ordering compares field ids through the given
 * Operand2. The other member's node is cast to FieldNode2, so comparing with a member that is not
 * a field fails with ClassCastException.
 */
package app.core;

public final class ResolvedKeyValue extends ResolvedEntry {
    public ResolvedKeyValue(FieldNode2 key) {
        super(key, null);
    }

    @Override
    public final ResolvedKeyValue asSelf() {
        return this;
    }

    @Override
    public final void visitEntry(ActionContext context, Frames frames) {
        ((FieldNode2) this.node).visit(context, frames);
    }

    @Override
    public final MemberKind getKind() {
        return MemberKind.FIELD;
    }

    @Override
    public final EvalResult getTarget(ReferenceState weak) {
        return EmptyResult.INSTANCE;
    }

    @Override
    public final int compareTo(ResolvedMember other, Operand2 generics) {
        FieldNode2 a = (FieldNode2) this.node;
        FieldNode2 b = (FieldNode2) other.asSelf().node;
        // Fails fast with NullPointerException when this entry has no node.
        a.getClass();
        return generics.compareFieldIds(a, b);
    }

    @Override
    public final void acceptVisitor(Visitor collector) {
        ((FieldNode2) this.node).accept(collector);
    }

    @Override
    public final void clearState() {
    }
}
