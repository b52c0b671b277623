package app.core;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Loads content, file and android.resource Uris through the fetchers its factory builds. */
public class ContentUriLoader<T> implements DataLoader<Uri, T> {
    /**
     * Fixed when the class loads and read-only; any other scheme is not handled.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));

    public final UriFetcherFactory<T> factory;

    public ContentUriLoader(UriFetcherFactory<T> factory) {
        this.factory = factory;
    }

    @Override
    public LoadResult build(Uri model, int width, int height, LoadOptions options) {
        // The Uri itself is the cache key.
        return new LoadResult<>(new UriKey(model), (DataFetcher<T>) factory.buildFetcher(model));
    }

    @Override
    public boolean handles(Uri model) {
        // A Uri without a scheme gives null, which is not in the set, so it is refused.
        return SCHEMES.contains(model.getScheme());
    }
}
