package app.core;

/** A node that records one access, by id, to a target. */
public abstract class AccessNodeBase {
    public final int accessId;
    public final AccessKind target;
    public final boolean isField;

    /**
     * All fields are final, so a node's access never changes once it is made.
     */
    public AccessNodeBase(int accessId, AccessKind target, boolean isField) {
        this.accessId = accessId;
        this.target = target;
        this.isField = isField;
    }

    public abstract void emit(ValueStack stack);

    public abstract void visitTarget(TargetVisitor callback);
}

