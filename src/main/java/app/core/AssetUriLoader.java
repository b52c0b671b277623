package app.core;

import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

/**
 * Acts both as the loader factory and as the stream factory that the built loader calls back into.
 */
public class AssetUriLoader implements LoaderFactory<Uri, InputStream>, StreamFactory<InputStream> {
    public final AssetManager assetManager;

    public AssetUriLoader(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<InputStream> build(AssetManager assetManager, String path) {
        return new AssetFetcher(assetManager, path);
    }

    @Override
    public ModelLoader<Uri, InputStream> buildLoader(LoadOptions loadOptions) {
        return new UriLoader<>(this.assetManager, this);
    }
}
