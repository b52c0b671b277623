package app.core;

/** A node of the dependency graph that stands for the value an edge carries, with the options it was made under. */
public abstract class EdgeValue extends DependencyElement {
    /** The edge whose value this is; null for a value with no payload. */
    public final ShadowEdge source;
    public final Options options;

    public EdgeValue(ShadowEdge source) {
        // Without options the field stays null, so readers must allow for null options.
        this(source, null);
    }

    public EdgeValue(ShadowEdge source, Options options) {
        this.source = source;
        this.options = options;
    }
}
