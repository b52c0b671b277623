package app.core;

/** What a ValueBuilder builds: the collected values, whether the builder was enabled, and an optional source. */
public final class ValueBundle {
    public final BaseImmutableList values;
    public final boolean enabled;
    public final Object source;

    public ValueBundle(BaseImmutableList values, boolean enabled, Object source) {
        this.values = values;
        this.enabled = enabled;
        this.source = source;
    }
}
