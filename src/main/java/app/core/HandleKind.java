package app.core;

/**
 * The kind of a method handle, in the order of the dex method handle types (0x00 to 0x09): four
 * field accessors, then six kinds of invocation.
 */
public enum HandleKind {
    /**
     * The declaration order is the dex type order, so ordinal() is the type code: STATIC_PUT is
     * 0x00 and INVOKE_SUPER is 0x09. Do not reorder.
     */
    STATIC_PUT,
    STATIC_GET,
    INSTANCE_PUT,
    INSTANCE_GET,
    INVOKE_STATIC,
    INVOKE_INSTANCE,
    INVOKE_CONSTRUCTOR,
    INVOKE_DIRECT,
    INVOKE_INTERFACE,
    INVOKE_SUPER,
    /** Not a handle type: the kind that a method handle constant has among encoded values. */
    METHOD_HANDLE;

    /** Whether the handle invokes a method rather than reading or writing a field. */
    public boolean isMethod() {
        // Relies on the invocation kinds being contiguous from INVOKE_STATIC to INVOKE_SUPER;
        // METHOD_HANDLE falls outside that range.
        return ordinal() >= INVOKE_STATIC.ordinal() && ordinal() <= INVOKE_SUPER.ordinal();
    }

    /** Whether the handle invokes a method rather than reading or writing a field. */
    public boolean isInvoke() {
        return isMethod();
    }

    /** Whether the handle needs no receiver: a static field access or a static invocation. */
    public boolean isStatic() {
        return this == STATIC_PUT || this == STATIC_GET || this == INVOKE_STATIC;
    }
}
