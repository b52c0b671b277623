package app.core;

/**
 * Turns a model into the key and fetcher that load its data, for the models it handles; as a model
 * loader it answers the fetch form.
 */
public interface DataLoader<T, U> extends ModelLoader<T, U> {
    LoadResult build(T model, int width, int height, LoadOptions options);

    boolean handles(T model);

    @Override
    default LoadData<U> fetch(T model, int width, int height, LoadOptions options) {
        // LoadResult is a LoadData, so build's result is returned as it is.
        return build(model, width, height, options);
    }
}
