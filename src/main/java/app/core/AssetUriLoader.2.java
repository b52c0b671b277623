package app.core;

import android.content.res.AssetManager;
import android.net.Uri;

public class AssetUriLoader<Data> implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> dataFetcherFactory;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> dataFetcherFactory) {
        this.assetManager = assetManager;
        this.dataFetcherFactory = dataFetcherFactory;
    }

    @Override
    public LoadResult buildLoadData(Object model, int width, int height, OptionsMap options) {
        // model must be a Uri, and handles() should have accepted it first.
        Uri uri = (Uri) model;
        // strips the 22-character "file:///android_asset/" prefix
        return new LoadResult<>(new UriKey(uri), this.dataFetcherFactory.create(this.assetManager, uri.toString().substring(22)));
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
