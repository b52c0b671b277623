/*
 * Member target whose kind is always TargetedBySuper; it passes the name and a null second value
 * to the base.
 */
package app.core;

public final class SuperTargetedMember extends MemberTarget {
    public SuperTargetedMember(MemberName name, MemberSignature signature) {
        super(name, null);
    }

    @Override
    public final TargetKind getTargetKind() {
        return TargetKind.TargetedBySuper;
    }
}
