package app.core;

/** Loads data of type U for models of type T. */
public interface Loader<T, U> {
    boolean canHandle(T model);

    /**
     * Width and height are the size asked for; the environment is passed through.
     */
    LoadResult<U> load(T model, int width, int height, LoadEnvironment environment);
}
