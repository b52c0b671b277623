/*
 * A visitor whose parent visitor is null.
 */
package app.core;

public final class NullVisitor extends AbstractVisitor {
    public NullVisitor() {
        super(null);
    }
}
