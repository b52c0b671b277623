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

    /** Hands the member the handle refers to to the index: a method's reference, a field's types and name. */
    public void visitField(Context4 context, IndexCollector index) {
        // Only a method or a field adds anything to the index; any other member adds nothing.
        if (member instanceof AccessCall) {
            index.addMethodReference((AccessCall) member);
        } else if (member instanceof FieldNode2) {
            FieldNode2 field = (FieldNode2) member;
            index.addType(field.holder);
            index.addType(field.type);
            index.addString(field.name);
        }
    }

    /** Orders handles by kind, then by member, then interface members after the others. */
    public int compare(MethodHandleRef other, CompareContext context) {
        int result = kind.compareTo(other.kind);
        if (result == 0) {
            // Members compare by their string forms, so two members that print alike tie here and
            // fall through to the interface flag.
            result = String.valueOf(member).compareTo(String.valueOf(other.member));
        }
        // false sorts before true, so among ties a non-interface member comes first.
        return result != 0 ? result : Boolean.compare(isInterface, other.isInterface);
    }

    /** Hands a method member to the visitor. */
    public void accept(Visitor visitor) {
        // A field member is passed over; only methods reach the visitor.
        if (member instanceof AccessCall) {
            visitor.visitMethod((AccessCall) member);
        }
    }
}
