package app.core;

/** Turns a model into the key and fetcher that load its data, for the models it handles. */
public interface DataLoader<T, U> {
    LoadResult build(T model, int width, int height, LoadOptions options);

    boolean handles(T model);
}
