package app.core;

public interface ModelLoaderFactory<T, U> {
    /**
     * The registry is passed in so that a factory can build the loaders it delegates to.
     */
    ModelLoader<T, U> build(ModelRegistry registry);
}
