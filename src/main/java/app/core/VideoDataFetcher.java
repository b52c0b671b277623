package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the small thumbnail the media store keeps for a video; the callback gets null when the
 * store has none.
 */
public class VideoDataFetcher implements DataFetcher<InputStream> {
    public final Uri uri;
    public final MediaSource query;
    public final ContentResolver resolver;
    public InputStream data;

    public VideoDataFetcher(Uri uri, MediaSource query, ContentResolver resolver) {
        this.uri = uri;
        this.query = query;
        this.resolver = resolver;
    }

    public static VideoDataFetcher create(Context context, Uri uri, MediaSource query) {
        return new VideoDataFetcher(uri, query, context.getContentResolver());
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        try {
            // The stream is kept in data so cleanup can close it; it may be null.
            data = openThumbnail();
        } catch (FileNotFoundException e) {
            callback.onError(e);
            return;
        }
        // A missing thumbnail reaches onSuccess as null, not onError.
        callback.onSuccess(data);
    }

    /** The thumbnail's stream, or null when the store knows no usable thumbnail file. */
    private InputStream openThumbnail() throws FileNotFoundException {
        String path = null;
        // query may return null, and then path stays null.
        Cursor cursor = query.query(uri);
        if (cursor != null) {
            try {
                // Only the first column of the first row is read; an empty cursor leaves path
                // null.
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            } finally {
                // Closed in finally so a failing read still releases the cursor.
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // A missing or zero-length file counts as having no thumbnail, not as an error.
        if (!file.exists() || file.length() <= 0) {
            return null;
        }
        return resolver.openInputStream(Uri.fromFile(file));
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                data.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a stream that fails to close.
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
