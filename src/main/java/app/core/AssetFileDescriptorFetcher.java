package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a content Uri as an asset file descriptor; cleanup closes it. */
public class AssetFileDescriptorFetcher extends Fetcher<AssetFileDescriptor> {
    public final ContentResolver resolver;
    public final Uri uri;
    public AssetFileDescriptor data;

    public AssetFileDescriptorFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    public void loadData(Priority priority, DataCallback<? super AssetFileDescriptor> callback) {
        try {
            // The file is opened read-only ("r").
            data = resolver.openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            callback.onError(e);
            return;
        }
        // The resolver can return null instead of throwing. That case is reported as a
        // FileNotFoundException, the same as a missing file.
        if (data == null) {
            callback.onError(new FileNotFoundException("FileDescriptor is null for: " + uri));
            return;
        }
        callback.onSuccess(data);
    }

    public void cleanup() {
        // data is null when opening failed or returned null, so there is nothing to close.
        if (data != null) {
            try {
                data.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a descriptor that fails to close.
            }
        }
    }

    /**
     * Empty: the descriptor is opened in one call inside loadData.
     */
    public void cancel() {
    }

    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
