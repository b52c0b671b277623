/*
 * Member record that fixes its signature, access flags and slot at construction and reads its
 * declaring type and name from the ClassData given. owner, state and paramInfos stay writable, and
 * state starts at 0.
 */
package app.core;

public final class MemberInfo2 extends app.core.AbstractMember {
    public final String signature;
    public final app.core.AccessFlags access;
    public final int slot;
    public app.core.Owner owner;
    public app.core.ClassData declaringType;
    public app.core.ParamInfo[] paramInfos;
    public int state;
    /** As a oneof of a message: the message type that holds it. */
    public MessageDescriptor type;

    public MemberInfo2(app.core.ClassData cls, app.core.AccessFlags accessFlags, app.core.Owner owner, int slot, app.core.ParamList params) {
        super(null);
        this.origin = owner;
        this.declaringType = cls;
        // Computed once from access flags, owner and class name; later changes to owner or
        // declaringType do not update it.
        this.signature = app.core.SignatureUtil.computeSignature(accessFlags, owner, cls.getName());
        this.access = accessFlags;
        this.slot = slot;
        this.owner = owner;
        this.state = 0;
    }

    @Override
    public app.core.TypeElement getDeclaringType() {
        return this.declaringType;
    }

    @Override
    public app.core.AccessFlags getAccess() {
        return this.access;
    }

    @Override
    public String getSignature() {
        return this.signature;
    }

    @Override
    public String getName() {
        // Reads the current declaringType, so reassigning that field changes the name reported.
        return this.declaringType.getName();
    }
}
