package app.core;

/** The result of resolving a field reference: the field found, or none. */
public class ResolvedFieldResult {
    /**
     * A shared failure; every query below treats a null field as failed.
     */
    public static final ResolvedFieldResult FAILED = new ResolvedFieldResult(null);

    public final ResolvedField field;

    public ResolvedFieldResult(ResolvedField field) {
        this.field = field;
    }

    /**
     * Exactly one of isFailedResolution and isResolved is true.
     */
    public boolean isFailedResolution() {
        return field == null;
    }

    public boolean isResolved() {
        return field != null;
    }

    // The field found, or null when resolution failed.
    public ResolvedField resolveField() {
        return field;
    }

    /** The field found, for a field that setup relies on: a failed resolution throws. */
    public ResolvedField prepare() {
        // Failing here keeps a missing field from reaching setup as null.
        if (field == null) {
            throw new IllegalStateException("The field could not be resolved");
        }
        return field;
    }

    /** The field found as a member entry (getSelector); null when resolution failed. */
    public MethodRef2 getKind() {
        return getSelector();
    }

    /**
     * The field found, as the member entry resolution records: its reference as target and
     * reference, the class declaring it as holder; null when resolution failed.
     */
    public MethodRef2 getSelector() {
        if (field == null) {
            return null;
        }
        // A fresh entry is made on every call, so changes made by one caller are not seen by
        // others.
        MethodRef2 member = new MethodRef2();
        member.target = field.reference;
        member.reference = field.reference;
        member.holder = field.holder;
        member.owner = field.reference.holder;
        member.staticMember = isStatic(field);
        return member;
    }

    /** Whether the field is static: its holder lists it among its static fields. */
    private static boolean isStatic(ResolvedField field) {
        // A holder with no Exprs view counts as not static.
        Exprs holder = Exprs.from(field.holder);
        if (holder == null) {
            return false;
        }
        for (Attr attr : holder.staticFields) {
            // References are compared by identity, so an equal but distinct reference does not
            // match.
            if (attr.reference == field.reference) {
                return true;
            }
        }
        return false;
    }
}
