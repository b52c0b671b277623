package app.core;

/**
 * An object-methods bootstrap call rewritten to a direct one: the method name and signature, the
 * record's field names, a getter per field and the record's class type.
 */
public class BootstrapInvocation {
    public final InternedName methodName;
    public final Object signature;
    public final InternedName fieldNames;
    public final FieldSymbol[] getters;
    public final ClassType recordType;
    /** Where the call sits, when known. */
    public final Object position;

    /**
     * The getters array is kept as passed, so later changes made to it by the caller show through
     * here.
     */
    public BootstrapInvocation(InternedName methodName, Object signature, InternedName fieldNames, FieldSymbol[] getters, ClassType recordType, Object position) {
        this.methodName = methodName;
        this.signature = signature;
        this.fieldNames = fieldNames;
        this.getters = getters;
        this.recordType = recordType;
        this.position = position;
    }
}
