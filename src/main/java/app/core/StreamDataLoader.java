package app.core;

import java.io.IOException;

/** Loads models that are "data:image" URLs by decoding the URL itself through an opener. */
public final class StreamDataLoader<Model, Data> implements DataLoader<Model, Data> {
    public final StreamOpener<Data> opener;

    public StreamDataLoader(StreamOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public LoadResult build(Model model, int width, int height, LoadOptions options) {
        // The URL itself is the cache key.
        return new LoadResult<>(new UriKey(model), new UrlFetcher<>(model.toString(), opener));
    }

    @Override
    public boolean handles(Model model) {
        // The prefix test is case sensitive, so "DATA:image" is not handled.
        return model.toString().startsWith("data:image");
    }

    /** Decodes the URL when loaded and closes the data on cleanup. */
    public static final class UrlFetcher<Data> implements DataFetcher<Data> {
        public final String url;
        public final StreamOpener<Data> opener;
        public Data data;

        public UrlFetcher(String url, StreamOpener<Data> opener) {
            this.url = url;
            this.opener = opener;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Data> callback) {
            try {
                // Decoding runs within loadData on the calling thread. The data is kept so cleanup
                // can close it.
                data = opener.decode(url);
                callback.onSuccess(data);
            } catch (IllegalArgumentException e) {
                callback.onError(e);
            }
        }

        @Override
        public void cleanup() {
            // If decoding never succeeded, data is still null and there is nothing to close.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException ignored) {
                    // Closing is best effort once the data has been used.
                }
            }
        }

        /**
         * Nothing to cancel, since loadData finishes decoding before it returns.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL, because the bytes come from the URL string itself and not from a network.
            return DataSource.LOCAL;
        }
    }
}
