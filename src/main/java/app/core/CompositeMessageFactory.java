package app.core;

/** Asks its providers in order; the first one listed is consulted first. */
public class CompositeMessageFactory extends ResourceProvider {
    public final ResourceProvider[] providers;

    /**
     * The array is kept, not copied, so reordering it changes which provider is asked first.
     */
    public CompositeMessageFactory(ResourceProvider[] providers) {
        this.providers = providers;
    }
}
