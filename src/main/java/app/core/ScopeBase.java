package app.core;

/** A scope of a chain: the scope it sits in and the one it was entered from; null at the top. */
public class ScopeBase {
    /**
     * Neither link is checked, so a scope may have a parent without an outer, or the reverse.
     */
    public final ScopeBase parent;
    public final ScopeBase outer;

    public ScopeBase(ScopeBase parent, ScopeBase outer) {
        this.parent = parent;
        this.outer = outer;
    }
}
