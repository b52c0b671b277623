package app.core;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens a content Uri as an input stream through the content resolver; cleanup closes it. */
public class UriStreamFetcher extends Fetcher<InputStream> {
    public final ContentResolver resolver;
    public final Uri uri;
    public InputStream data;

    public UriStreamFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        try {
            // Kept in a field so that cleanup can close it after the callback has used it.
            data = resolver.openInputStream(uri);
        } catch (FileNotFoundException e) {
            callback.onError(e);
            return;
        }
        // The resolver may return null instead of throwing; that case is reported like a missing
        // file.
        if (data == null) {
            callback.onError(new FileNotFoundException("InputStream is null for: " + uri));
            return;
        }
        callback.onSuccess(data);
    }

    public void cleanup() {
        // Null when loading failed before a stream was opened, or never ran.
        if (data != null) {
            try {
                data.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a stream that fails to close.
            }
        }
    }

    /**
     * Loading is synchronous, so there is nothing in flight to stop.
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
