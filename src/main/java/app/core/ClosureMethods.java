package app.core;

/** Marks the methods added to generated closure classes. */
public final class ClosureMethods {
    /** The metadata key under which a generated method is marked. */
    public static final Object GENERATED = "generated";

    /**
     * Private: the class holds only static members.
     */
    private ClosureMethods() {
    }

    /**
     * Marks method, added to owner, as generated: always when the checks are skipped, else only
     * when it is not marked yet; a method without a declaring class gets owner as its class.
     */
    public static MethodNode link(ExprType owner, MethodNode method, boolean skipChecks) {
        // Without skipChecks an existing mark, whatever its value, is left as it is.
        if (skipChecks || method.getNodeMetaData(GENERATED) == null) {
            method.putNodeMetaData(GENERATED, Boolean.TRUE);
        }
        // A declaring class already set is never replaced.
        if (method.declaringClass == null) {
            method.declaringClass = owner;
        }
        return method;
    }
}
