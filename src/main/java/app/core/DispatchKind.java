package app.core;

/** Node metadata keys of call dispatch. */
public enum DispatchKind {
    DYNAMIC_RESOLUTION
}
