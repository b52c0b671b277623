package app.core;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Opens one file of the app's assets as a stream; cleanup closes it. */
public class AssetFetcher implements DataFetcher<InputStream> {
    public final AssetManager assetManager;
    public final String path;
    public InputStream data;

    public AssetFetcher(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        try {
            // The stream is kept in data so that cleanup can close it once the callback is done
            // with it.
            data = assetManager.open(path);
        } catch (IOException e) {
            callback.onError(e);
            // On failure data stays null, so cleanup has nothing to close.
            return;
        }
        callback.onSuccess(data);
    }

    public void cleanup() {
        if (data != null) {
            try {
                data.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a stream that fails to close.
            }
        }
    }

    /**
     * Empty: loadData does all its work in one call, so there is nothing to stop.
     */
    public void cancel() {
    }

    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
