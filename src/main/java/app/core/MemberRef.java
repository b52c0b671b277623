package app.core;

public class MemberRef extends Config2 {
    /** The type of the member's value: a field's type; null for a member that is not a field. */
    public AccessKind getType() {
        FieldNode2 field = asField();
        // A field whose type is unset also gives null, just like a non-field.
        return field != null ? field.type : null;
    }
}
