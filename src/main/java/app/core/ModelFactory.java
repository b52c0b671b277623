package app.core;

public interface ModelFactory<T, Y> {
    /**
     * Builds a loader for models of type T yielding Y, given the registry passed in.
     */
    ModelLoader<T, Y> create(ModelRegistry multiModelLoaderFactory);
}
