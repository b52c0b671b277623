package app.core;

/**
 * Turns a model into data that can be fetched. A loader implements the form that matches its
 * options type; the OptionsMap form reaches whichever form the loader implements, and a form that
 * reaches no implemented one answers null, meaning the loader cannot load the model.
 */
public interface ModelLoader<T, U> {
    boolean handles(T model);

    /**
     * Null means the model cannot be loaded in this form.
     */
    default LoadData<U> buildLoadData(T model, int width, int height, Options options) {
        return null;
    }

    /**
     * The options argument is not passed on. The buildData path is tried first, then the
     * LoadOptions path, each with null options.
     */
    default LoadData<U> buildLoadData(T model, int width, int height, OptionsMap options) {
        LoadData<U> data = buildData(model, width, height, null);
        // Example: a loader that only overrides fetch gets null from buildData and ends up in
        // fetch.
        return data != null ? data : buildLoadData(model, width, height, (LoadOptions) null);
    }

    default LoadData<U> buildLoadData(T model, int width, int height, LoadOptions options) {
        return fetch(model, width, height, options);
    }

    /**
     * Null unless the loader overrides it; the LoadOptions form ends here.
     */
    default LoadData<U> fetch(T model, int width, int height, LoadOptions options) {
        return null;
    }

    /**
     * Overriding buildLoadData(Options) so that it calls buildData would recurse without end.
     */
    default LoadData<U> buildData(T model, int width, int height, Options options) {
        return buildLoadData(model, width, height, options);
    }
}
