package app.core;

/** A method handle constant: its kind, the field or method it refers to, and whether that is an interface member. */
public class MethodHandleRef {
    public final HandleKind kind;
    public final MemberSymbol member;
    public final boolean isInterface;

    public MethodHandleRef(HandleKind kind, MemberSymbol member, boolean isInterface) {
        this.kind = kind;
        this.member = member;
        this.isInterface = isInterface;
    }
}
