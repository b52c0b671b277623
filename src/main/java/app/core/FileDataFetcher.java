package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens the file through an opener when loaded, and closes what it opened on cleanup. */
public class FileDataFetcher<Data> implements DataFetcher<Data> {
    public final File file;
    public final FileOpener<Data> opener;
    public Data data;

    public FileDataFetcher(File file, FileOpener<Data> opener) {
        this.file = file;
        this.opener = opener;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
        try {
            // Kept in a field so that cleanup can close it; only FileNotFoundException is caught,
            // and other exceptions propagate.
            data = opener.open(file);
        } catch (FileNotFoundException e) {
            callback.onError(e);
            // Returning keeps onSuccess from running after onError.
            return;
        }
        callback.onSuccess(data);
    }

    @Override
    public void cleanup() {
        // Null when loading failed or never ran, so there is nothing to close.
        if (data != null) {
            try {
                opener.close(data);
            } catch (IOException ignored) {
                // Nothing more can be done with data that fails to close.
            }
        }
    }

    /**
     * Loading finishes inside loadData, so there is nothing to cancel.
     */
    @Override
    public void cancel() {
    }

    @Override
    public Class<Data> getDataClass() {
        return opener.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
