package app.core;

/** The image loader's shared state that a load reaches: its registry. */
public class ResourceLoadContext {
    /**
     * The registry that every load made with this context looks up.
     */
    public final ResourceRegistry registry;

    public ResourceLoadContext(ResourceRegistry registry) {
        this.registry = registry;
    }

    public ResourceRegistry getRegistry() {
        return registry;
    }
}
