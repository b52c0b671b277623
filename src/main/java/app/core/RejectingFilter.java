/*
 * A filter whose accepts check returns false for every access kind.
 */
package app.core;

public final class RejectingFilter extends FilterBase {

    @Override
    public final boolean accepts(AccessKind kind) {
        return false;
    }

}
