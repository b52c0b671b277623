package app.core;

/** What a name string passed to a reflective call resolves to: a class (ClassResult) or a member. */
public class ActionResult {

    // The result naming the method, or null when no method was found.
    public static ActionResult of(AccessCall method) {
        return method == null ? null : new MemberResult(method);
    }

    // The result naming the field, or null when no field was found.
    public static ActionResult of(FieldNode2 field) {
        return field == null ? null : new MemberResult(field);
    }

    /** A call target resolved to a method (an AccessCall) or a field (a FieldNode2). */
    public static class MemberResult extends ActionResult {
        public final Object member;

        public MemberResult(Object member) {
            this.member = member;
        }
    }
}
