package app.core;

/**
 * Binds a name to a member.
 */
public class FieldBinding {
    /** Binds nothing: what a field reference that does not resolve finds. */
    public static final FieldBinding NONE = new FieldBinding();

    /**
     * May hold any object, but only a MemberRef counts as bound.
     */
    public Object member;
    // The member standing for the bound field, made once so that it compares by identity.
    public Member definition;

    /** The member standing for the bound field; null when nothing is bound. */
    public Member getMember() {
        // Anything other than a MemberRef, null included, yields null.
        if (!(member instanceof MemberRef)) {
            return null;
        }
        if (definition == null) {
            definition = new Member();
            definition.node = (MemberRef) member;
        }
        return definition;
    }
}
