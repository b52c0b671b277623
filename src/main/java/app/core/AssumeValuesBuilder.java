package app.core;

/** Builds an AssumeValuesOption; the marker only tells its constructor apart and is not kept. */
public class AssumeValuesBuilder {
    /**
     * Sets nothing; the builder starts with no option parts.
     */
    public AssumeValuesBuilder(BuilderMarker marker) {
    }
}
