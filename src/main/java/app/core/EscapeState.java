package app.core;

/**
 * Why a value was accepted or rejected by the escape analysis. The fixed reasons are shared
 * constants, compared by identity.
 */
public abstract class EscapeState {
    /**
     * Each reason is one shared instance and is compared with ==, not equals. A new
     * FixedEscapeState built with the same name would not match any of these. Each string repeats
     * its constant's name. New reasons belong here as constants rather than being built where they
     * are used.
     */
    public static final FixedEscapeState ACCEPTED = new FixedEscapeState("ACCEPTED");
    public static final FixedEscapeState ASSIGNMENT_MISMATCH = new FixedEscapeState("ASSIGNMENT_MISMATCH");
    public static final FixedEscapeState CALL_SITE_RETURN = new FixedEscapeState("CALL_SITE_RETURN");
    public static final FixedEscapeState ESCAPED = new FixedEscapeState("ESCAPED");
    public static final FixedEscapeState FIELD_ACCESS_DENIED = new FixedEscapeState("FIELD_ACCESS_DENIED");
    public static final FixedEscapeState FIELD_TYPE_MISMATCH = new FixedEscapeState("FIELD_TYPE_MISMATCH");
    public static final FixedEscapeState FOREIGN_HOLDER = new FixedEscapeState("FOREIGN_HOLDER");
    public static final FixedEscapeState INVALID_TYPE_CHECK = new FixedEscapeState("INVALID_TYPE_CHECK");
    public static final FixedEscapeState MIXED_USER_TYPES = new FixedEscapeState("MIXED_USER_TYPES");
    public static final FixedEscapeState SPECIAL_HOLDER_INVOKE = new FixedEscapeState("SPECIAL_HOLDER_INVOKE");
    public static final FixedEscapeState TARGET_INVOKE_CONSTRAINT = new FixedEscapeState("TARGET_INVOKE_CONSTRAINT");
    public static final FixedEscapeState UNCHECKED_STORE = new FixedEscapeState("UNCHECKED_STORE");
    public static final FixedEscapeState UNEXPECTED_CALL_TARGET = new FixedEscapeState("UNEXPECTED_CALL_TARGET");
    public static final FixedEscapeState UNKNOWN_FIELD = new FixedEscapeState("UNKNOWN_FIELD");
    public static final FixedEscapeState UNRESOLVED_FIELD_ACCESS = new FixedEscapeState("UNRESOLVED_FIELD_ACCESS");
    public static final FixedEscapeState UNRESOLVED_INVOKE = new FixedEscapeState("UNRESOLVED_INVOKE");
    public static final FixedEscapeState UNSUPPORTED_USE = new FixedEscapeState("UNSUPPORTED_USE");
    public static final FixedEscapeState VIRTUAL_RESULT = new FixedEscapeState("VIRTUAL_RESULT");
}
