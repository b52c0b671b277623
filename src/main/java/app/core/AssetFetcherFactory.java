package app.core;

import android.content.res.AssetManager;

/** Makes the fetcher that reads one asset, by its path inside the assets, as T. */
public interface AssetFetcherFactory<T> {
    /**
     * The path is relative to the assets root, as AssetManager.open takes it.
     */
    DataFetcher<T> build(AssetManager assetManager, String path);
}
