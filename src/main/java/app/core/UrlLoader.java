package app.core;

import java.io.InputStream;
import java.net.URL;

/** Loads a java.net.URL through the loader registered for URL models. */
public class UrlLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<UrlModel, InputStream> delegate;

    public UrlLoader(ModelLoader<UrlModel, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handles(URL url) {
        // Every URL is accepted; the delegate does the loading.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL url, int width, int height, LoadOptions options) {
        // Wrapping in UrlModel lets a URL share cache entries with the same URL given as text.
        return delegate.buildLoadData(new UrlModel(url), width, height, options);
    }
}
