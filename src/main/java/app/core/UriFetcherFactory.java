package app.core;

import android.net.Uri;

/** Builds the loader and the fetcher that read content URIs as T. */
public interface UriFetcherFactory<T> {
    DataLoader<Uri, T> build(LoaderRegistry registry);
    Fetcher<T> buildFetcher(Uri uri);
}
