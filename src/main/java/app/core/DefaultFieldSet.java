/*
 * A final AbstractTypeNode that passes its subject and access kind straight to the superclass.
 */
package app.core;

public final class DefaultFieldSet extends AbstractTypeNode {
    public DefaultFieldSet(Context4 subject, AccessKind type) {
        super(subject, type);
    }
}
