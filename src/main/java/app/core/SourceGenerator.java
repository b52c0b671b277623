/*
 * Works through the helper's load data list, starting one fetch at a time. Data placed in the data
 * field is written to the disk cache on the next startNext call. If the entry can be read back, a
 * ResourceFetcher over the cached source takes over. If not, the data goes straight to the
 * callback. Success and failure reports from fetchers are passed on to the callback, with the data
 * source replaced by that of the current loadData.
 */
package app.core;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public class SourceGenerator implements DataGenerator, OperationCallback {
    private static final String TAG = "SourceGenerator";

    public final LoadHelper<?> helper;
    public final OperationCallback callback;

    /**
     * Position in helper.getLoadData() of the next entry to try. It only increases, so each entry
     * is started at most once.
     */
    public volatile int index;
    public volatile LoadData<?> loadData;
    public volatile Object data;
    public volatile DataCacheKey sourceKey;
    public volatile ResourceFetcher generator;

    public SourceGenerator(LoadHelper<?> helper, OperationCallback cb) {
        this.helper = helper;
        callback = cb;
    }

    @Override
    public boolean startNext() {
        // Pending data is cleared before caching so it is handled only once; a false result from
        // cacheData means it was already delivered, so the call ends there.
        if (data != null) {
            Object dataToCache = data;
            data = null;
            try {
                if (!cacheData(dataToCache)) return true;
            } catch (IOException e) {
                // An IOException is swallowed, and the method falls through to try the
                // cached-resource fetcher or the next load data.
                Log.isLoggable(TAG, Log.DEBUG);
            }
        }
        ResourceFetcher localGen = generator;
        // A ResourceFetcher left by cacheData is given the first chance to start.
        if (localGen != null && localGen.startNext()) return true;
        generator = null;
        loadData = null;
        boolean started = false;
        // This starts the first remaining entry whose source is cacheable or whose data class has
        // a load path; other entries are skipped. It returns false once the list is used up.
        while (!started && index < helper.getLoadData().size()) {
            loadData = helper.getLoadData().get(index++);
            if (loadData != null
                    && (helper.cacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())
                    || helper.hasLoadPath(loadData.fetcher.getDataClass()))) {
                LoadData<?> nextInst = loadData;
                current(nextInst, new FutureCallbackAdapter(this, nextInst));
                started = true;
            }
        }
        return started;
    }

    private void current(LoadData<?> nextInst, FutureCallbackAdapter futureCallbackAdapter) {
        nextInst.fetcher.loadData(helper.priority, futureCallbackAdapter);
    }

    /**
     * Returns true when the written entry can be read back and a ResourceFetcher over it is set
     * up, and false when the data was delivered to the callback directly.
     */
    public final boolean cacheData(Object dataToCache) throws IOException {
        int flag = ElapsedTime.mode;
        long l = SystemClock.elapsedRealtimeNanos();
        DataRewinder util = null;
        boolean result = false;
        try {
            // Rewinding lets the same data be encoded into the cache and, on the fallback path,
            // delivered again.
            util = helper.context.getRegistry().getRewinder(dataToCache);
            Object data = util.rewind();
            SourceEncoder enumValue = helper.getSourceEncoder(data);
            TypedEntry<?> wrapped = new TypedEntry<>(enumValue, data, helper.options);
            // The cache key combines the current source key with the helper's signature.
            DataCacheKey originalKey = new DataCacheKey(loadData.sourceKey, helper.signature);
            DiskStore writing = helper.getDiskCache();
            writing.put(originalKey, wrapped);
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                originalKey.toString();
                Objects.toString(dataToCache);
                enumValue.toString();
                ElapsedTime.millisSince(l);
            }
            // A successful read-back moves loading onto the cache: sourceKey is recorded and a
            // ResourceFetcher reports to this object.
            if (writing.get(originalKey) != null) {
                sourceKey = originalKey;
                generator = new ResourceFetcher(Collections.singletonList(loadData.sourceKey), helper, this);
            } else {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Objects.toString(sourceKey);
                    Objects.toString(dataToCache);
                }
                // The fetcher is handed over to the callback, so it is not cleaned up here.
                result = true;
                callback.onSuccess(loadData.sourceKey, util.rewind(), loadData.fetcher, contextOf(loadData.fetcher.getDataSource()), loadData.sourceKey);
                return false;
            }
        } finally {
            // The fetcher is cleaned up after a successful cache write or when an exception leaves
            // the method.
            if (!result) {
                loadData.fetcher.cleanup();
            }
        }
        return true;
    }

    @Override
    public void cancel() {
        // Reading the volatile field once means a concurrent reset to null between the check and
        // the cancel cannot cause a null dereference.
        LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onSuccess(Digestible key, Object data, DataFetcher<?> fetcher,
                          ExecutionContext dataSource, Digestible attemptedKey) {
        // Reports the data source of the current fetcher and the given key in both key positions.
        callback.onSuccess(key, data, fetcher, contextOf(loadData.fetcher.getDataSource()), key);
    }

    @Override
    public void onFailure(Digestible key, Exception e, DataFetcher<?> fetcher,
                          ExecutionContext dataSource) {
        // The dataSource passed in is ignored; the current loadData's source is reported instead.
        callback.onFailure(key, e, fetcher, contextOf(loadData.fetcher.getDataSource()));
    }

    // ExecutionContext has DataSource's values in the same order.
    private static ExecutionContext contextOf(DataSource source) {
        // This maps by position, for example ordinal 2 to ExecutionContext.values()[2].
        return ExecutionContext.values()[source.ordinal()];
    }

    @Override
    public void onCancel() {
        throw new UnsupportedOperationException();
    }
}
