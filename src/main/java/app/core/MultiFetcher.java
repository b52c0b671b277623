package app.core;

import java.util.List;

/** Tries its fetchers in turn until one gives data; reports null when none does. */
public class MultiFetcher<Data> implements DataFetcher<Data>, DataCallback<Data> {
    public final List<DataFetcher<Data>> fetchers;
    public final Pool<List<Throwable>> pool;
    public int currentIndex;
    public Priority priority;
    public DataCallback<? super Data> callback;
    public volatile boolean cancelled;

    public MultiFetcher(List<DataFetcher<Data>> fetchers, Pool<List<Throwable>> pool) {
        this.fetchers = fetchers;
        this.pool = pool;
    }

    public void loadData(Priority priority, DataCallback<? super Data> callback) {
        this.priority = priority;
        this.callback = callback;
        fetchers.get(currentIndex).loadData(priority, this);
    }

    @Override
    public void onSuccess(Data data) {
        if (data != null) {
            callback.onSuccess(data);
        } else if (!cancelled && currentIndex < fetchers.size() - 1) {
            currentIndex++;
            loadData(priority, callback);
        } else {
            callback.onSuccess(null);
        }
    }

    public void cleanup() {
        for (DataFetcher<Data> fetcher : fetchers) {
            fetcher.cleanup();
        }
    }

    public void cancel() {
        cancelled = true;
        for (DataFetcher<Data> fetcher : fetchers) {
            fetcher.cancel();
        }
    }

    public Class<Data> getDataClass() {
        return fetchers.get(0).getDataClass();
    }

    public DataSource getDataSource() {
        return fetchers.get(0).getDataSource();
    }
}
