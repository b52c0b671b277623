package app.core;

/**
 * The kind of a method handle.
 */
public enum HandleKind {
    INSTANCE_GET,
    METHOD_HANDLE
}
