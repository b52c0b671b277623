package app.core;

import java.io.File;

/** Hands the file itself to the callback; the decoders open it. */
public class FileFetcher implements DataFetcher<File> {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super File> callback) {
        // Nothing is opened here, so cleanup and cancel have nothing to release or stop.
        callback.onSuccess(file);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<File> getDataClass() {
        return File.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
