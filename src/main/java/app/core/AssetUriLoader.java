/*
 * Loads Android asset files addressed by file URIs whose first path segment is android_asset.
 * handles accepts only such URIs, and buildLoadData keys the load by the whole URI and asks the
 * fetcher factory for a fetcher over the path left after the prefix. The nested Factory plays both
 * roles: it builds the loader passing itself in as fetcher factory, and builds an AssetFetcher for
 * each asset path.
 */
package app.core;

import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> dataFetcherFactory;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> dataFetcherFactory) {
        this.assetManager = assetManager;
        this.dataFetcherFactory = dataFetcherFactory;
    }

    @Override
    public LoadResult buildLoadData(Object model, int width, int height, OptionsMap options) {
        // Callers must pass a Uri here and to handles, since both cast the model without checking.
        Uri uri = (Uri) model;
        // strips the 22-character "file:///android_asset/" prefix
        return new LoadResult<>(new UriKey(uri), this.dataFetcherFactory.build(this.assetManager, uri.toString().substring(22)));
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // The isEmpty check runs before get(0), so a file URI with no path segments is rejected
        // instead of throwing.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public Factory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<InputStream> build(AssetManager assetManager, String path) {
            return new AssetFetcher(assetManager, path);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelRegistry registry) {
            return new AssetUriLoader<>(this.assetManager, this);
        }
    }
}
