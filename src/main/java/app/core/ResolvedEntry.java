package app.core;

/** A resolved member of a class, which can be visited, compared and cleared. */
public abstract class ResolvedEntry extends ResolvedMember {
    /** The key the entry is ordered by. */
    public EntryKey key;

    /**
     * The marker is accepted but not stored.
     */
    public ResolvedEntry(Object node, AccessMarker marker) {
        super(node);
    }

    @Override
    public abstract ResolvedEntry asSelf();

    public abstract MemberKind getKind();

    public abstract void visitEntry(ActionContext context, Frames frames);

    public abstract EvalResult getTarget(ReferenceState weak);

    public abstract int compareTo(ResolvedMember other, Operand2 generics);

    public abstract void acceptVisitor(Visitor collector);

    /** Drops any state kept for this member. */
    public abstract void clearState();
}
