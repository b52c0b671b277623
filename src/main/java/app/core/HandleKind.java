package app.core;

/**
 * The kind of a method handle.
 */
public enum HandleKind {
    INSTANCE_GET,
    METHOD_HANDLE;

    /** Whether the handle invokes a method rather than reading a field. */
    public boolean isInvoke() {
        return this == METHOD_HANDLE;
    }
}
