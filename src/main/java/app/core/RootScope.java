/*
 * Top scope with null for both base arguments, shared through ROOT.
 */
package app.core;

public final class RootScope extends ScopeBase {
    public static final RootScope ROOT = new RootScope();

    public RootScope() {
        super(null, null);
    }
}
