package app.core;

import java.util.HashMap;
import java.util.Map;

/** The table that field reads are resolved in, with the scope and environment it belongs to. */
public class ReportFormat2 {
    public final Scope scope;
    public final Environment2 environment;
    /**
     * Keyed by field node; values are read back as Resolved.
     */
    public final Map resolved = new HashMap();

    public ReportFormat2(Scope scope, Environment2 environment) {
        this.scope = scope;
        this.environment = environment;
    }

    /** What the field resolves to; a field not in the table resolves to nothing. */
    public Resolved lookup(FieldNode2 field) {
        Resolved result = (Resolved) resolved.get(field);
        // A missing key and a null value both give Resolved.NONE, so callers never see null.
        return result != null ? result : Resolved.NONE;
    }
}
