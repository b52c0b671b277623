/*
 * An edge value constructed with a null value.
 */
package app.core;

public final class EmptyPlaceholder extends EdgeValue {
    public EmptyPlaceholder() {
        super(null);
    }
}
