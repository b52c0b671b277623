package app.core;

public class Member<T, U> extends MemberBase {
    // The Kotlin metadata of the field, NONE when it has none.
    public FieldMetadata mapping = FieldMetadata.NONE;
    /** The method of the class being compiled that this member stands for. */
    public Element element;
    /** The reference the field is known by, as renaming checks and tracked sets read it. */
    public Object slot;
    /** The name the member is kept under, once a keep rule named it. */
    public NameRef nameRef;

    public Member() {
    }

    /** A member standing for the given method of the class being compiled. */
    public Member(Element element) {
        this.element = element;
    }

    /** The type of the field this member is; null for a member that is no field. */
    public AccessKind getType() {
        // node comes from MemberBase. Any node that is not a FieldNode2, null included, gives
        // null.
        return node instanceof FieldNode2 ? ((FieldNode2) node).type : null;
    }

    /** Whether the member is declared by the class being compiled (it stands for one of its methods). */
    public boolean isDeclared() {
        return element != null;
    }

    /**
     * A copy of this member standing for the given field (its node and reference), with the same
     * metadata and keep name; configure then adjusts the copy. context is the app the copy is made in.
     */
    public Member copyWith(Context4 context, FieldNode2 field, java.util.function.Consumer configure) {
        // The copy keeps element, so it is declared exactly when this member is.
        Member copy = new Member(element);
        copy.node = field;
        // The given field becomes both the copy's node and its reference.
        copy.slot = field;
        copy.mapping = mapping;
        copy.nameRef = nameRef;
        // configure runs last, so it can override any value just set. context is not read.
        configure.accept(copy);
        return copy;
    }
}
