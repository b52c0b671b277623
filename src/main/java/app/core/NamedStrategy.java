package app.core;

/** A named step that adapts a source into a target. */
public interface NamedStrategy {
    String name();

    /**
     * Adapts source into target under this strategy's name.
     */
    void apply(AdapterSource source, AdapterTarget target);
}
