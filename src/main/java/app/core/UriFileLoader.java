/*
 * Resolves a content Uri to a File by reading the _data column of the first row the content
 * resolver returns, then reports either that File or a FileNotFoundException to the callback.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class UriFileLoader implements DataFetcher<File> {
    public static final String[] PROJECTION;

    static {
        PROJECTION = new String[]{"_data"};
    }

    public final Context context;
    public final Uri uri;

    public UriFileLoader(Context context2, Uri uri2) {
        this.context = context2;
        this.uri = uri2;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public Class<File> getDataClass() {
        return File.class;
    }

    @Override
    public void cancel() {
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super File> callback) {
        // The query runs synchronously inside loadData; a null cursor or a result with no rows
        // leaves the path null.
        Cursor query = this.context.getContentResolver().query(this.uri, PROJECTION, (String) null, (String[]) null, (String) null);
        String str = null;
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    str = query.getString(query.getColumnIndexOrThrow("_data"));
                }
            } finally {
                // Closing in finally releases the cursor even when getColumnIndexOrThrow throws.
                query.close();
            }
        }
        // Null and empty paths both go to onError with a message naming the uri; any other path
        // becomes a File without checking that it exists.
        if (TextUtils.isEmpty(str)) {
            callback.onError(new FileNotFoundException(TextUtil.newBuilderWithString("Failed to find file path for: ").append(this.uri).toString()));
        } else {
            callback.onSuccess(new File(str));
        }
    }
}
