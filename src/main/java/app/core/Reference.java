package app.core;

/** A name used in a scope, and what it resolved to once resolution has run. */
public class Reference<T> {
    public final Scope scope;
    public final String name;
    public T resolved;

    public Reference(Scope scope, String name) {
        this.scope = scope;
        this.name = name;
    }

    public boolean isResolved() {
        // A null result counts as unresolved, so resolving to null cannot be told apart.
        return this.resolved != null;
    }
}
