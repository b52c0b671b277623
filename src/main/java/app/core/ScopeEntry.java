package app.core;

/** The entry of a scope: the data it shares, its own entries container and its callback. */
public class ScopeEntry {
    public final Scope scope;
    public Object data;
    public Object entries;
    public ScopeCallback callback;

    /**
     * Only the scope is fixed; data, entries and callback start null and are filled in later.
     */
    public ScopeEntry(Scope scope) {
        this.scope = scope;
    }
}
