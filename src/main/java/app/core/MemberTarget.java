package app.core;

/** A member that a call targets, and how it is targeted. */
public abstract class MemberTarget {
    public final MemberName name;
    public final MemberSignature signature;

    public MemberTarget(MemberName name, MemberSignature signature) {
        this.name = name;
        this.signature = signature;
    }

    public abstract TargetKind getTargetKind();
}
