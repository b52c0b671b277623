package app.core;

/** The result of resolving a field reference: the field found, or none. */
public class ResolvedFieldResult {
    public static final ResolvedFieldResult FAILED = new ResolvedFieldResult(null);

    public final ResolvedField field;

    public ResolvedFieldResult(ResolvedField field) {
        this.field = field;
    }

    public boolean isFailedResolution() {
        return field == null;
    }

    // The field found, or null when resolution failed.
    public ResolvedField resolveField() {
        return field;
    }
}
