package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Tries its fetchers in turn until one gives data; reports null when none gives any, or the
 * last error when every fetcher failed.
 */
public class MultiFetcher<Data> implements DataFetcher<Data>, DataCallback<Data> {
    /**
     * Must not be empty: loadData, getDataClass and getDataSource read the fetcher at index 0 or
     * at currentIndex.
     */
    public final List<DataFetcher<Data>> fetchers;
    public final Pool<List<Throwable>> pool;
    /**
     * Errors accumulate across fetchers; only the last one is ever reported.
     */
    public final List<Exception> errors = new ArrayList<>();
    public int currentIndex;
    public Priority priority;
    public DataCallback<? super Data> callback;
    /**
     * Volatile, so a cancel from any thread is seen by the next startNext.
     */
    public volatile boolean cancelled;

    public MultiFetcher(List<DataFetcher<Data>> fetchers, Pool<List<Throwable>> pool) {
        this.fetchers = fetchers;
        this.pool = pool;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
        this.priority = priority;
        this.callback = callback;
        // Passes itself as the callback, so every result comes back here before the caller sees
        // it.
        fetchers.get(currentIndex).loadData(priority, this);
    }

    @Override
    public void onSuccess(Data data) {
        // Null data is treated as no data, and the next fetcher is tried.
        if (data != null) {
            callback.onSuccess(data);
        } else {
            startNext();
        }
    }

    @Override
    public void onError(Exception e) {
        // A failure does not end the load: the next fetcher is tried first.
        errors.add(e);
        startNext();
    }

    private void startNext() {
        if (cancelled) {
            // After a cancel, the caller gets no further callback.
            return;
        }
        // The last fetcher sits at index size - 1.
        if (currentIndex < fetchers.size() - 1) {
            currentIndex++;
            loadData(priority, callback);
        } else if (!errors.isEmpty()) {
            // Example: A fails, B gives null, C gives null, so A's error is reported. If A fails,
            // B gives null and C fails, C's error is reported.
            callback.onError(errors.get(errors.size() - 1));
        } else {
            // Reached only when every fetcher gave null without an error.
            callback.onSuccess(null);
        }
    }

    @Override
    public void cleanup() {
        for (DataFetcher<Data> fetcher : fetchers) {
            // Every fetcher is cleaned up, including those that never started.
            fetcher.cleanup();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        for (DataFetcher<Data> fetcher : fetchers) {
            // Cancels every fetcher, not just the current one.
            fetcher.cancel();
        }
    }

    @Override
    public Class<Data> getDataClass() {
        // Assumes every fetcher yields the same data class as the first.
        return fetchers.get(0).getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return fetchers.get(0).getDataSource();
    }
}
