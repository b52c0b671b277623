package app.core;

/** Builds an AssumeNoSideEffectsRule; the marker only tells its constructor apart and is not kept. */
public class AssumeNoSideEffectsBuilder {
    /**
     * Sets nothing; the builder starts with no rule parts.
     */
    public AssumeNoSideEffectsBuilder(ClassSpec marker) {
    }
}
