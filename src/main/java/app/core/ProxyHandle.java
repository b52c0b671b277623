package app.core;

/** A resolution put off until later: the handle, the scope it is resolved in, and its kind. */
public class ProxyHandle {
    public final Handle handle;
    public final Scope2 scope;
    public final int kind;

    /**
     * All three fields are final, so a deferred resolution is fixed when created.
     */
    public ProxyHandle(Handle handle, Scope2 scope, int kind) {
        this.handle = handle;
        this.scope = scope;
        this.kind = kind;
    }
}
