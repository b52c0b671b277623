package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a content Uri as a parcel file descriptor; cleanup closes it. */
public class ParcelFileDescriptorFetcher extends Fetcher<ParcelFileDescriptor> {
    public final ContentResolver resolver;
    public final Uri uri;
    public ParcelFileDescriptor data;

    public ParcelFileDescriptorFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    public void loadData(Priority priority, DataCallback<? super ParcelFileDescriptor> callback) {
        AssetFileDescriptor descriptor;
        try {
            descriptor = resolver.openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            callback.onError(e);
            return;
        }
        // The resolver can return null instead of throwing; that is reported as a missing file
        // too.
        if (descriptor == null) {
            callback.onError(new FileNotFoundException("FileDescriptor is null for: " + uri));
            return;
        }
        // data stays null when loading failed, so cleanup then has nothing to close.
        data = descriptor.getParcelFileDescriptor();
        callback.onSuccess(data);
    }

    public void cleanup() {
        if (data != null) {
            try {
                data.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a descriptor that fails to close.
            }
        }
    }

    /**
     * Does nothing, because loadData finishes within a single call.
     */
    public void cancel() {
    }

    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
