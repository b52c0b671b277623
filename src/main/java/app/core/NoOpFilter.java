/*
 * A filter whose rejects check returns false for every kind and scope.
 */
package app.core;

public final class NoOpFilter extends AbstractFilter {

    public NoOpFilter() {
        super(null);
    }

    @Override
    public final boolean rejects(AccessKind kind, Scope scope) {
        return false;
    }

}
