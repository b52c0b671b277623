package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads a URL model over HTTP(S) as a stream; the loader that HttpUriLoader and UrlLoader hand URLs to. */
public class HttpUrlLoader implements ModelLoader<UrlModel, InputStream> {
    /**
     * 15000 ms is 15 seconds, applied to both connecting and reading.
     */
    public static final int TIMEOUT_MS = 15000;

    @Override
    public boolean handles(UrlModel model) {
        // Accepts every model.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(UrlModel model, int width, int height, LoadOptions options) {
        return new LoadData<>(new UriKey(model), new HttpFetcher(model));
    }

    /** Opens the connection when loaded; a status other than 2xx fails the load. */
    public static class HttpFetcher implements DataFetcher<InputStream> {
        public final UrlModel model;
        public HttpURLConnection connection;
        public InputStream stream;

        public HttpFetcher(UrlModel model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                // A URL that is already built is used as it is. Otherwise stringUrl is parsed, and
                // a malformed one fails the load through onError.
                connection = (HttpURLConnection) (model.url != null ? model.url : new URL(model.stringUrl)).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                // getResponseCode connects and sends the request if that has not happened yet.
                int status = connection.getResponseCode();
                // Integer division keeps only the hundreds: 204 / 100 is 2, but 304 / 100 is 3 and
                // fails.
                if (status / 100 != 2) {
                    throw new IOException("HTTP " + status + " for " + model);
                }
                stream = connection.getInputStream();
            } catch (IOException e) {
                callback.onError(e);
                return;
            }
            // Runs outside the try, so an exception thrown inside onSuccess is not reported
            // through onError.
            callback.onSuccess(stream);
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
                // The data was read already.
            }
            // The stream is closed first, then the connection is disconnected.
            if (connection != null) {
                connection.disconnect();
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
