package app.core;

/** A loader factory whose loaders are built through buildLoader, given the registry of all loaders. */
public interface StreamLoaderFactory<T, U> extends LoaderFactory<T, U> {
    /**
     * Called with the registry of all loaders, which the new loader may consult.
     */
    DataLoader<T, U> buildLoader(ModelRegistry registry);
}
