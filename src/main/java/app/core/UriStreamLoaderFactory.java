/*
 * Acts as both the loader factory and the fetcher factory for content URIs: build returns a
 * ContentUriLoader wrapping this object, and buildFetcher creates a UriStreamFetcher for a URI
 * using the stored ContentResolver.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoaderFactory implements LoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
    public final ContentResolver resolver;

    public UriStreamLoaderFactory(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Fetcher<InputStream> buildFetcher(Uri uri) {
        return new UriStreamFetcher(this.resolver, uri);
    }

    @Override
    public DataLoader<Uri, InputStream> build(LoaderRegistry registry) {
        return new ContentUriLoader<>(this);
    }
}
