package app.core;

/** Loads a model as itself: the data is the model, keyed by the model. */
public final class IdentityLoader implements ModelLoader<Object, Object> {
    public static final IdentityLoader INSTANCE = new IdentityLoader();

    @Override
    public boolean handles(Object model) {
        // Every model is accepted.
        return true;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return new LoadData<>(new UriKey(model), new ModelFetcher(model));
    }

    @Override
    public LoadData<Object> fetch(Object model, int width, int height, LoadOptions options) {
        // Builds the same load data as buildLoadData; the model is both the key and the data.
        return new LoadData<>(new UriKey(model), new ModelFetcher(model));
    }

    /** Hands the model itself to the callback. */
    public static final class ModelFetcher implements DataFetcher<Object> {
        public final Object model;

        public ModelFetcher(Object model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Object> callback) {
            // Completes at once on the calling thread; nothing is fetched.
            callback.onSuccess(model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Object> getDataClass() {
            // Reports the model's runtime class; a null model throws NullPointerException here.
            return (Class<Object>) model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL, because the data is the model already in hand.
            return DataSource.LOCAL;
        }
    }
}
