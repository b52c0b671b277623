package app.core;

/**
 * A value with no payload, built by passing null to the base.
 */
public final class EmptyPlaceholder extends BaseValue {
    public EmptyPlaceholder() {
        super(null);
    }
}
